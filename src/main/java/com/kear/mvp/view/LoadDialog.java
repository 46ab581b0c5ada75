/*
 * Keeps one ProgressDialog per context, so repeated show calls reuse the dialog already made.
 * dismiss drops that dialog, and the next show builds a new one.
 */
package com.kear.mvp.view;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One loading dialog per context.
 */
public class LoadDialog {

    /**
     * Weak keys let a context be garbage-collected while its entry is still here.
     */
    private static final Map<Context, ProgressDialog> dialogs = new WeakHashMap<>();

    public static void show(Context context) {
        if (context == null) {
            return;
        }
        ProgressDialog dialog = dialogs.get(context);
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCancelable(true);
            dialogs.put(context, dialog);
        }
        dialog.show();
    }

    public static void dismiss(Context context) {
        // Removed even when it is not showing, so the next show starts fresh.
        ProgressDialog dialog = dialogs.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
