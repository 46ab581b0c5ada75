/*
 * Each download call starts its own thread. The thread opens the URL as rewritten by
 * BaseModel.serverUrl, streams the body to the file in 8 KB chunks, and reports progress, then
 * success or failure, to the listener. Nothing is shared between calls.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.os.Environment;

import com.kear.mvp.base.BaseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file on a background thread to &lt;external storage&gt;/&lt;saveDir&gt;/&lt;file name of the
 * URL&gt;. The listener is called on that thread.
 */
public class DownloadUtil {

    public DownloadUtil(Context context) {
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        new Thread(() -> {
            File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
            // The name is the text after the last slash: "files/app.apk" gives "app.apk", and a
            // URL with no slash keeps its whole text.
            File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
            HttpURLConnection conn = null;
            try {
                dir.mkdirs();
                conn = (HttpURLConnection) new URL(BaseModel.serverUrl(url)).openConnection();
                // Any status other than 200 becomes an exception, so it takes the failure path.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + conn.getResponseCode());
                }
                // getContentLength is -1 when the server sends no length, and in that case no
                // progress is reported.
                long total = conn.getContentLength();
                long sum = 0;
                byte[] buf = new byte[8192];
                try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // sum is a long, so sum * 100 cannot overflow; with 4096 of 8192 bytes
                            // written, this reports 50.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                }
                listener.onDownloadSuccess(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                // A partly written file is removed before the listener hears of the failure.
                file.delete();
                listener.onDownloadFailed();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
