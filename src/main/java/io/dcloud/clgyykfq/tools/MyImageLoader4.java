package io.dcloud.clgyykfq.tools;

/**
 * Banner loader for full image URLs, as MyImageLoader.
 */
public class MyImageLoader4 extends MyImageLoader {
}
