/*
 * Reads an Android asset file fully into a String decoded as UTF-8, and returns null instead of
 * throwing when the asset is missing or unreadable.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonTools {

    /**
     * The asset's text (UTF-8), or null if it cannot be read.
     */
    public static String assetsToJson(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at end of stream; try-with-resources
            // closes the asset stream on success and on failure.
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            return bos.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
