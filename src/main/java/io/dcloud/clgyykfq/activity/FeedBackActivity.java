/*
 * Collects a feedback message and a phone number, optionally with one uploaded image, and sends
 * them through AddFeedbackPresenter. initData creates the presenter and attaches this activity as
 * its view. onCommit checks both fields and passes a parameter map to the presenter, which answers
 * through addFeedbackSuccess or showError; both of these move their work onto the UI thread.
 * onAddImage either asks for camera and storage permission through a dialog or opens the image
 * picker. The picked image arrives in onActivityResult and is uploaded, and its returned server
 * path is stored in IMG_PATH so the next submit includes it; submitting earlier sends an empty
 * image path.
 */
package io.dcloud.clgyykfq.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.HeadUploadVo;
import io.dcloud.clgyykfq.mvp.addFeedback.AddFeedbackPresenter;
import io.dcloud.clgyykfq.mvp.addFeedback.AddFeedbackView;
import io.dcloud.clgyykfq.tools.EditTextUtils;
import io.dcloud.clgyykfq.tools.ImageSelectTools;
import io.dcloud.clgyykfq.tools.PermissionUtils;
import io.dcloud.clgyykfq.tools.xUtilsTools;
import io.dcloud.clgyykfq.view.PrivacyVerifyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements AddFeedbackView so the presenter can report results through the callback methods
 * below once attachView has been called.
 */
public class FeedBackActivity extends BaseActivity implements AddFeedbackView {
    /**
     * Set in initView and used later by the permission check, the permission dialog and Glide, so
     * it stays null until initView runs.
     */
    private Context mContext;
    AddFeedbackPresenter addFeedbackPresenter;


    // ----------------------------------------------------------------------------------------------------------------
    //                                                R.layout.resId
    // ----------------------------------------------------------------------------------------------------------------
    Toolbar toolbar;
    TextView tvTitle;
    EditText etPhone;
    EditText etMessage;
    ImageView ivImage;
    /**
     * Server paths of uploaded images, newest first because each one is inserted at index 0;
     * nothing in this class reads the list.
     */
    List<String> selectImgList = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server path of the last image that uploaded successfully, and an empty string until then. A
     * later upload overwrites it, so at most one image is submitted.
     */
    private String IMG_PATH = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }
    // ----------------------------------------------------------------------------------------------------------------
    //                                                      Lifecycle
    // ----------------------------------------------------------------------------------------------------------------

    @Override
    public void initView() {
        // Sets the toolbar and its centred title; the title text means "feedback".
        setToolbar(toolbar,tvTitle,"意见反馈");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)  //顶部状态栏颜色
                .statusBarDarkFont(true)
                .init();
        // Later code resolves the Context through this field rather than through this.
        mContext = this;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // 初始化Presenter
        addFeedbackPresenter=new AddFeedbackPresenter();
        // The presenter must be attached before onCommit can call addFeedback.
        addFeedbackPresenter.attachView(this);
    }

    // ----------------------------------------------------------------------------------------------------------------
    //                                                     onClick
    // ----------------------------------------------------------------------------------------------------------------

    public void onAddImage(View view) {
        // Camera permission is for taking a photo and the storage permissions are for choosing or
        // saving an image file.
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // A true result takes the branch that explains the permissions and requests them; false
        // opens the picker at once.
        boolean permissionMissing = PermissionUtils.checkPermission(mContext, permissions);
        if (permissionMissing) {
            centerToast("需要相机和存储权限");
            // The system permission request, with request code 1, runs only after the user
            // confirms the explanation dialog.
            PrivacyVerifyDialog dialog = new PrivacyVerifyDialog(mContext, () -> {
                ActivityCompat.requestPermissions(FeedBackActivity.this, permissions, 1);
            });
            dialog.show();
            dialog.setItem1("相机权限", "使用相机拍摄图片,需要用到\"相机权限\"");
            dialog.setItem2("存储权限", "使用本地相册或本地文件中的图片，需要用到\"存储权限\"");
        } else {
            // Opens the capture/choose popup; the chosen image is handled in onActivityResult
            // under PictureConfig.CHOOSE_REQUEST.
            new ImageSelectTools(FeedBackActivity.this,null).showPopueWindow();
        }


    }

    public void onCommit(View view) {
        // The message is checked before the phone, so when both are empty only the message prompt
        // appears.
        if (EditTextUtils.isNulls(etMessage)){
            showToast("请输入反馈内容");
            return;
        }

        if (EditTextUtils.isNulls(etPhone)){
            showToast("请输入手机号");
            return;
        }



        // Disables the button for 3000 ms to stop rapid double submits. The timer re-enables it
        // whether or not the request has finished.
        view.setEnabled(false);
        new Handler().postDelayed(()->view.setEnabled(true),3000);

        // Keys are the server's field names: "context" carries the message text and "imgs" the
        // uploaded image path, or "" when no upload succeeded.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile",etPhone.getText().toString());
        params.put("context",etMessage.getText().toString());
        params.put("imgs",IMG_PATH);
        addFeedbackPresenter.addFeedback(params);

    }


    // ----------------------------------------------------------------------------------------------------------------
    //                                                 AddFeedbackView
    // ----------------------------------------------------------------------------------------------------------------

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Presenter callbacks may arrive off the main thread, so the toast is posted to the UI
        // thread.
        runOnUiThread(() -> centerToast(message));
    }

    @Override
    public void addFeedbackSuccess(String message) {
        // On success a confirmation toast is shown and the screen closes, which discards the form.
        runOnUiThread(()->{
            centerToast("提交成功");
            finish();
        });
    }

    // ----------------------------------------------------------------------------------------------------------------
    //                                                   OnActivityResult
    // ----------------------------------------------------------------------------------------------------------------
    /**
     * OnActivityResult
     * 响应拍摄/选择图片返回的结果
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so IMG_PATH keeps its previous value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(images);
                    // Replaces the accumulated list with just the latest picker result.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected image is uploaded, even when the picker returns
                    // several.
                    if (images.size()>0){
                        String imgPath = images.get(0).getPath();
                        System.out.println(imgPath);
                        File imgFile = new File(imgPath);
                        // Uploads only when the returned path points to an existing local file;
                        // otherwise nothing happens and no message is shown.
                        if (imgFile.exists()){
                            xUtilsTools.getInstance().uploadHeadImg(imgPath, new xUtilsTools.FileUploadCallback() {
                                @Override
                                public void uploadSucceed(String result) {
                                    System.out.println(result);
                                    // Parses the upload response JSON into HeadUploadVo, where
                                    // status and result carry the outcome and the server-side
                                    // path.
                                    HeadUploadVo imgDataVo = new Gson().fromJson(result, new TypeToken<HeadUploadVo>() {
                                    }.getType());
                                    // A status of 1 is treated as success; any other value shows
                                    // the failure toast and leaves IMG_PATH unchanged.
                                    if (imgDataVo.status == 1){
                                        String IMG = imgDataVo.result;
                                        IMG_PATH = IMG;
                                        System.out.println(IMG);
                                        // Previews the uploaded image by loading the server copy
                                        // through IMG_PATH, not the local file.
                                        Glide.with(mContext)
                                                .load("https://static.example/" + IMG_PATH)
                                                .into(ivImage);
                                        selectImgList.add(0,IMG_PATH);
                                    }else{
                                        runOnUiThread(()->centerToast("图片上传失败"));
                                    }
                                }

                                @Override
                                public void uploadFailure(String error) {
                                    System.out.println(error);
                                    // Network or transfer failures show the same toast as a
                                    // rejected upload, again posted to the UI thread.
                                    runOnUiThread(()->centerToast("图片上传失败"));
                                }
                            });
                        }
                    }
                    break;


            }
        }

    }
}
