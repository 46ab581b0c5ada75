/*
 * Displays a document attachment named by the "fileUrl" extra. initView styles the bars, reads the
 * extras and calls downloadFile. downloadFile opens a copy already stored in an officeFile folder
 * on external storage; if there is none, it downloads the file from the static host and shows a
 * progress bar. On success the saved path is opened with the QbSdk file reader. The reader's
 * callback finishes the activity and closes the reader when certain status strings come back.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.tools.DownloadUtil;

import java.io.File;
import java.util.HashMap;

public class TencentX5OfficeActivity extends BaseActivity {

    ProgressBar progressBar;

    LinearLayout llView;

    /**
     * Path returned by a successful download; it is assigned inside the runOnUiThread block.
     */
    private String downloadFilePath;
    private TbsReaderView mTbsReaderView;

    Toolbar toolbar;
    TextView tvTitle;

    private String fileUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tencent_x5_office;
    }

    @Override
    public void initView() {

        setToolbar(toolbar,tvTitle,"附件文档");

        /**设置状态栏字体为深色*/
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        // fileUrl serves both as the relative download path and as the local file name under
        // officeFile.
        fileUrl = bundle.getString("fileUrl");

        downloadFile();


    }

    /**
     * Checks the local copy first: when external storage already holds officeFile/<fileUrl>, no
     * network request is made.
     */
    private void downloadFile() {

        String saveFileName = fileUrl;
        File file = new File(Environment.getExternalStorageDirectory() + "/officeFile/" + saveFileName);
        if (file.exists()){
            progressBar.setVisibility(View.GONE);
            x5Load(file.getPath());
        }else {
            progressBar.setVisibility(View.VISIBLE);
            officeFileDownload();
        }
    }

    private void officeFileDownload() {
        String downloadUrl = "https://static.app-server.example/" + fileUrl;
        DownloadUtil downUtil = new DownloadUtil(TencentX5OfficeActivity.this);
        // Success and failure post their view changes with runOnUiThread, since the listener may
        // be called off the main thread.
        downUtil.download(downloadUrl, "officeFile", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                Log.i("注意","下载成功");
                runOnUiThread(() -> {
                    downloadFilePath = path;
                    File file = new File(path);
                    progressBar.setVisibility(View.GONE);
                    x5Load(downloadFilePath);

                });
            }

            @Override
            public void onDownloading(int progress) {
                Log.i("注意",progress + "%");
                // progress is a percentage, so 42 puts the bar at 42.
                progressBar.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                Log.i("注意","下载失败");
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(TencentX5OfficeActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private void x5Load(String downloadFilePath) {
        // Options given to openFileReader as string key/value pairs.
        HashMap<String ,String> hashMap = new HashMap<>();
        hashMap.put("style","1");
        hashMap.put("local","true");
        QbSdk.openFileReader(this,downloadFilePath,hashMap,value -> {

            // Once the reader reports it has closed, this screen has nothing left to show and
            // finishes.
            if (value.equals("fileReaderClosed")) {
                TencentX5OfficeActivity.this.finish();
            }

            // For these four statuses the reader is closed explicitly; "fileReaderClosed"
            // therefore leads to both finish() and closeFileReader.
            if ("openFileReader open in QB".equals(value) || "filepath error".equals(value)
                    || "TbsReaderDialogClosed".equals(value)|| "fileReaderClosed".equals(value)) {
                QbSdk.closeFileReader(TencentX5OfficeActivity.this);
            }

        });

    }

    @Override
    protected void onDestroy() {
        // Stopped only if a reader view was ever assigned.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        super.onDestroy();
    }


}
