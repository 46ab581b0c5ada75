/*
 * One shared instance copies an asset path to external storage. copyAssetsToSD starts a thread
 * that walks folders recursively and writes each file, then posts onSuccess or onFailed to the
 * main thread through the stored callback.
 */
package io.dcloud.clgyykfq.tools;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an asset file or folder to external storage on a background thread. The callback runs
 * on the main thread.
 */
public class FileUtils {
    private static FileUtils instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This callback is shared by all copies on the singleton. It is read only when a result is
     * posted, so whichever callback was set last before then receives that result.
     */
    private FileOperateCallback callback;

    private FileUtils(Context context) {
        // The application context is kept so the static instance does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; contexts passed in later calls are ignored.
     */
    public static synchronized FileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtils(context);
        }
        return instance;
    }

    /**
     * @param assetPath a file or folder in the assets
     * @param sdPath    the target, relative to the external storage directory
     */
    public FileUtils copyAssetsToSD(final String assetPath, final String sdPath) {
        new Thread(() -> {
            try {
                copy(assetPath, new File(Environment.getExternalStorageDirectory(), sdPath));
                handler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (IOException e) {
                handler.post(() -> {
                    if (callback != null) {
                        callback.onFailed(e.getMessage());
                    }
                });
            }
        }).start();
        // Returning this lets setFileOperateCallback follow in the same chain. When called from
        // the main thread, that callback is in place before any posted result runs.
        return this;
    }

    private void copy(String assetPath, File target) throws IOException {
        String[] names = context.getAssets().list(assetPath);
        // A non-empty list marks a folder: "fonts" holding "a.ttf" recurses into
        // copy("fonts/a.ttf", target/a.ttf). Any other result makes the path be opened as a single
        // file.
        if (names != null && names.length > 0) {
            target.mkdirs();
            for (String name : names) {
                copy(assetPath + "/" + name, new File(target, name));
            }
            return;
        }
        // The parent folder is created first so that a file target at any depth can be opened.
        target.getParentFile().mkdirs();
        try (InputStream is = context.getAssets().open(assetPath); OutputStream os = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }
}
