/*
 * Shows a version-update dialog and, if the user confirms, downloads the new package and opens the
 * system installer for it. checkAppUpdate inflates the layout, fills in the update text and wires
 * two buttons: cancel just closes the dialog, while confirm swaps the buttons for a progress bar
 * and starts DownloadUtil. Download progress drives the bar. On success an install intent is
 * launched through a FileProvider URI; on failure a toast is shown; both close the dialog. The
 * dialog ignores back presses and outside taps, so only these paths close it.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.kear.mvp.view.photoview.log.LogManager;

import io.dcloud.clgyykfq.R;

import java.io.File;

/**
 * 版本更新工具类
 */
public class VersionUpdateUtil {

    /**
     * @param url     新版本下载URL
     * @param content 更新内容
     */
    public static void checkAppUpdate(Activity context, String url, String content) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog).create();
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_dialog_version_update, null);
        TextView tvContent = rootView.findViewById(R.id.view_dialog_version_update_tv_content);
        LinearLayoutCompat llcBtn = rootView.findViewById(R.id.view_dialog_version_update_llc_btn);
        LinearLayoutCompat llcProgress = rootView.findViewById(R.id.view_dialog_version_update_llc_pb);
        ProgressBar pb = rootView.findViewById(R.id.view_dialog_version_update_pb);

        tvContent.setText(content);

        // Cancel only dismisses the dialog; no download has started at this point.
        rootView.findViewById(R.id.view_dialog_version_update_tv_cancel).setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        // Hiding the button row once the download starts means confirm cannot be tapped again to
        // start a second download.
        rootView.findViewById(R.id.view_dialog_version_update_tv_confirm).setOnClickListener(view -> {
            Toast.makeText(context, "正在下载，请稍候！", Toast.LENGTH_SHORT).show();
            llcBtn.setVisibility(View.GONE);
            llcProgress.setVisibility(View.VISIBLE);
            new DownloadUtil(context).download(url, "ver_update_file", new DownloadUtil.OnDownloadListener() {
                /**
                 * 下载成功
                 */
                @Override
                public void onDownloadSuccess(String path) {
                    Log.i("注意", "下载成功");
                    // The work is posted to the UI thread so the intent is started there,
                    // whichever thread DownloadUtil reports on.
                    context.runOnUiThread(() -> {
                        LogManager.getLogger().i("安装路径==", path);
                        File file = new File(path);
                        // The installer needs a content URI rather than a file path. The authority
                        // string must match the FileProvider declared in the manifest, or
                        // getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(context, "io.dcloud.clgyykfq.fileprovider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // The read-grant flag lets the installer open the content URI. setFlags
                        // replaces any flags already on the intent rather than adding to them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    });

                    alertDialog.dismiss();
                }

                /**
                 * 下载进度
                 */
                @Override
                public void onDownloading(int progress) {
                    Log.i("注意", progress + "%");
                    pb.setProgress(progress);
                }

                /**
                 * 下载失败
                 */
                @Override
                public void onDownloadFailed() {
                    Log.i("注意", "下载失败");
                    context.runOnUiThread(() -> {
                        Toast.makeText(context, "下载失败,请稍候重试！", Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    });
                }
            });
        });
        // With cancelable off, the back key and outside taps leave the dialog open during the
        // download.
        alertDialog.setCancelable(false);
        alertDialog.setView(rootView);
        alertDialog.show();

        // The width is changed after show(), once the window exists. For example, a
        // 1080-pixel-wide screen gives 1080 × 0.76 = 820.8, which the cast truncates to 820
        // pixels.
        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * .76);
        dialogWindow.setAttributes(params);

    }

}
