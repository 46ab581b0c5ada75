/*
 * A logging callback that takes a tag and a message.
 */
package com.kear.mvp.view.photoview.log;

public interface Logger {

    int i(String tag, String msg);
}
