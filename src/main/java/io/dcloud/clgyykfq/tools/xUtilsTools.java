/*
 * Runs file transfers over the xUtils HTTP client: one resumable download and four multipart
 * uploads, reached through a lazily created singleton. The only shared state is a static executor
 * that every download uses; the uploads don't set an executor. Each upload builds RequestParams on
 * a server URL, attaches one local file as a multipart part and posts it. It then maps xUtils'
 * success, error and upload-progress callbacks onto a small callback interface, and a null
 * callback just skips the notice. Cancel and finish events are ignored, so a cancelled upload
 * reports nothing.
 */
package io.dcloud.clgyykfq.tools;

import android.util.Log;

import com.kear.mvp.base.BaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

public class xUtilsTools {

    private static xUtilsTools mTools;

    /**
     * Static and built once, so every FileDownload call shares the same two-thread pool. Further
     * downloads wait until a thread frees up.
     */
    private static final PriorityExecutor mDownloadExecutor = new PriorityExecutor(2, true);

    private xUtilsTools() {

    }

    /**
     * Builds the instance on the first call. The class keeps no per-instance state, so every
     * caller gets an equivalent object.
     */
    public static xUtilsTools getInstance() {
        if (mTools == null) {
            mTools = new xUtilsTools();
        }
        return mTools;
    }

    /**
     * 文件下载
     *
     * @param url          请求路径
     * @param savePath     保存地址
     * @param fileCallback 下载回调
     */
    public Callback.Cancelable FileDownload(String url, String savePath, Callback.ProgressCallback fileCallback) {
        // Returns the xUtils Cancelable so the caller can stop the transfer. Progress and
        // completion go straight to fileCallback without wrapping.
        RequestParams params = new RequestParams(url);
        // With resume on and rename off, a partial file already at savePath is continued, and the
        // result keeps exactly that path.
        params.setAutoResume(true);//断点续传
        params.setAutoRename(false);//不需要自动重命名
        params.setSaveFilePath(savePath);
        params.setExecutor(mDownloadExecutor);//自定义线程池：2个线程，先进先出
        params.setCancelFast(true);//是否可以被立即停止
        return x.http().get(params, fileCallback);
    }

    /**
     * 文件下载 回调
     */
    public interface FileDownloadCallback {
        void downloadSucceed(String response);

        void downloadFailure(String ex);
    }

    /**
     * 上传头像
     */
    public void uploadHeadImg(String filePath, FileUploadCallback callback) {
        RequestParams params = new RequestParams(BaseModel.serverUrl("https://www.upload.example/api/uploadImage"));
        params.setMultipart(true);//上传文件  //如果上传文件 设置这个参数
        params.setAsJsonContent(true);
        List<KeyValue> list = new ArrayList<KeyValue>();
        // The part name is headImg_ followed by the current epoch milliseconds, so uploads made in
        // different milliseconds send different part names.
        list.add(new KeyValue("headImg_" + new Date().getTime(), new File(filePath)));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));//上传文件的参数
        //创建回调对象
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("请求结果：" + s);
                if (callback != null) {
                    callback.uploadSucceed(s);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only the throwable's text reaches the caller, so the exception type and cause
                // are reduced to a string.
                LogUtil.e("请求失败：" + throwable.toString());
                if (callback != null) {
                    callback.uploadFailure(throwable.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 头像上传回调
     */
    public interface FileUploadCallback {
        void uploadSucceed(String response);

        void uploadFailure(String ex);
    }

    /**
     * 上传图片
     */
    public void uploadFile(String staffId, String filePath, String tran_id, int currentSize, FileUploadLoadingCallback callback) {
        // The existence check runs before any request is built. A missing file is reported
        // synchronously, on the calling thread, with the fixed text FileNotFoundException, and
        // nothing is sent.
        if (!new File(filePath).exists()) {
            if (callback != null) {
                callback.uploadFailure("FileNotFoundException");
            }
            return;
        }
        RequestParams params = new RequestParams(BaseModel.serverUrl("https://www.upload.example/api/uploadImage"));
        params.setMultipart(true);//上传文件  //如果上传文件 设置这个参数
        params.setAsJsonContent(true);
        List<KeyValue> list = new ArrayList<KeyValue>();
        // The file travels in a part named file, the same name the two video uploads use.
        list.add(new KeyValue("file", new File(filePath)));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));//上传文件的参数
        //创建回调对象
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("请求结果：" + s);
                if (callback != null) {
                    callback.uploadSucceed(s);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtil.e("请求失败：" + throwable.toString());
                if (callback != null) {
                    callback.uploadFailure(throwable.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.e("uploadVideoFile", total + "/" + current);
                // This is the percentage of bytes sent. For example, current 512 of total 2048
                // gives 25.0; the int cast below truncates, so 99.9 is reported as 99.
                float progress = ((float) current / (float) total) * 100;
                Log.e("uploadVideoFile", "onLoading: " + progress + "%");
                if (callback != null) {
                    callback.onLoading((int) progress);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadSMVideoFile(String staffId, String salesman_id, String tran_id, String id, String filePath, int currentSize, FileUploadLoadingCallback callback) {
        if (!new File(filePath).exists()) {
            if (callback != null) {
                callback.uploadFailure("FileNotFoundException");
            }
            return;
        }
        // The identifiers travel in the query string rather than in the multipart body. rowNo is
        // currentSize + 1, so currentSize 0 sends rowNo=1.
        String url = "https://www.upload.example/api/uploadImage?staffId=" + staffId + "&recordId=" + salesman_id + "&taskId=" + tran_id + "&token=" + id + "&rowNo=" + (currentSize + 1);
        RequestParams params = new RequestParams(BaseModel.serverUrl(url));
        params.setMultipart(true);//上传文件  //如果上传文件 设置这个参数
        params.setAsJsonContent(true);
        List<KeyValue> list = new ArrayList<KeyValue>();
        list.add(new KeyValue("file", new File(filePath)));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));//上传文件的参数
        //创建回调对象
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("请求结果：" + s);
                if (callback != null) {
                    callback.uploadSucceed(s);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtil.e("请求失败：" + throwable.toString());
                if (callback != null) {
                    callback.uploadFailure(throwable.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.e("uploadVideoFile", total + "/" + current);
                // Same percentage rule as in uploadFile, truncated when cast to int before it
                // reaches the callback.
                float progress = ((float) current / (float) total) * 100;
                Log.e("uploadVideoFile", "onLoading: " + progress + "%");
                if (callback != null) {
                    callback.onLoading((int) progress);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadMCVideoFile(String staffId, String videoId, String tran_id, String id, String filePath, FileUploadLoadingCallback2 callback) {
        // Same existence check as the other uploads, reported through FileUploadLoadingCallback2
        // instead.
        if (!new File(filePath).exists()) {
            if (callback != null) {
                callback.uploadFailure("FileNotFoundException");
            }
            return;
        }
        // Unlike uploadSMVideoFile, the query carries videoId and no rowNo.
        String url = "https://www.upload.example/api/uploadImage?staffId=" + staffId + "&videoId=" + videoId + "&taskId=" + tran_id + "&token=" + id;
        RequestParams params = new RequestParams(BaseModel.serverUrl(url));
        params.setMultipart(true);//上传文件  //如果上传文件 设置这个参数
        params.setAsJsonContent(true);
        List<KeyValue> list = new ArrayList<KeyValue>();
        list.add(new KeyValue("file", new File(filePath)));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));//上传文件的参数
        //创建回调对象
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("请求结果：" + s);
                if (callback != null) {
                    // videoId is handed back with the response, which lets a caller with several
                    // uploads in flight tell which one finished.
                    callback.uploadSucceed(s, videoId);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtil.e("请求失败：" + throwable.toString());
                if (callback != null) {
                    callback.uploadFailure(throwable.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.e("uploadVideoFile", total + "/" + current);
                float progress = ((float) current / (float) total) * 100;
                Log.e("uploadVideoFile", "onLoading: " + progress + "%");
                if (callback != null) {
                    callback.onLoading((int) progress);
                }
            }
        });
    }

    /**
     * 上传文件回调
     */
    public interface FileUploadLoadingCallback {
        /**
         * Receives the raw response string from xUtils' success callback. In the three upload
         * methods that check first, a missing file triggers uploadFailure instead, before any
         * request is made.
         */
        void uploadSucceed(String response);

        /**
         * Receives the truncated whole-number percentage computed in onLoading, from 0 upward as
         * bytes are sent.
         */
        void onLoading(int progress);

        void uploadFailure(String ex);
    }

    /**
     * Same contract as FileUploadLoadingCallback, except that success also returns the videoId
     * passed to uploadMCVideoFile.
     */
    public interface FileUploadLoadingCallback2 {
        void uploadSucceed(String response, String videoId);

        void onLoading(int progress);

        void uploadFailure(String ex);
    }


}
