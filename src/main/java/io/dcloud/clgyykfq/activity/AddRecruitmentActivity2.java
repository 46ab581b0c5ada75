/*
 * Publishes an enterprise recruitment notice built from the form's text fields and one uploaded
 * image. The user picks an image through onUploadImage. When the picker returns in
 * onActivityResult, the first item's cropped file is uploaded and the server's relative path is
 * kept in IMG_PATH. onCommit first runs justInput, which checks every required input and that
 * IMG_PATH is set, then hands the fields to the presenter created in initData. Results come back
 * through showError and addRecruitmentInformationSuccess, which post their work to the main thread
 * with runOnUiThread.
 */
package io.dcloud.clgyykfq.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ImageLoaderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.HeadUploadVo;
import io.dcloud.clgyykfq.mvp.addRecruitmentInformation.AddRecruitmentInformationPresenter;
import io.dcloud.clgyykfq.mvp.addRecruitmentInformation.AddRecruitmentInformationView;
import io.dcloud.clgyykfq.tools.ImageSelectTools;
import io.dcloud.clgyykfq.tools.PermissionUtils;
import io.dcloud.clgyykfq.tools.xUtilsTools;
import io.dcloud.clgyykfq.view.PrivacyVerifyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 企业招聘信息发布。提交需要填写全部字段并已上传图片。
 */
public class AddRecruitmentActivity2 extends BaseActivity implements AddRecruitmentInformationView {
    EditText etName;
    EditText etStation;
    EditText etMoney;
    EditText etTel;
    EditText etAddress;
    EditText etIntro;
    ImageView ivHead;
    EditText[] etInputs;

    Toolbar toolbar;
    TextView tvTitle;
    AddRecruitmentInformationPresenter addRecruitmentInformationPresenter;
    /**
     * Positions in etInputs that justInput skips. The loop index starts at 0, so -1 matches
     * nothing and every input is required; adding 5 would make etInputs[5] optional.
     */
    List<Integer> ignoreIndex = Arrays.asList(-1);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recruitment2;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "招聘信息发布");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // onCommit calls this presenter, so a commit relies on initData having run first;
        // attachView lets the presenter report back to this activity.
        addRecruitmentInformationPresenter = new AddRecruitmentInformationPresenter();
        addRecruitmentInformationPresenter.attachView(this);
    }


    public void onUploadImage(View view) {
        String[] permission = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When this returns true, the toast and the privacy dialog appear, and the dialog's
        // callback requests all three permissions with request code 1. Otherwise the image
        // selection popup opens straight away.
        boolean permissionMissing = PermissionUtils.checkPermission(this, permission);
        if (permissionMissing) {
            centerToast("需要相机和存储权限");
            PrivacyVerifyDialog privacyDialog = new PrivacyVerifyDialog(this, () -> ActivityCompat.requestPermissions(this, permission, 1));
            privacyDialog.show();
            privacyDialog.setItem1("相机权限", "使用相机拍摄图片,需要用到\"相机权限\"");
            privacyDialog.setItem2("存储权限", "使用本地相册或本地文件中的图片，需要用到\"存储权限\"");
        } else {
            new ImageSelectTools(this, null).showPopueWindow();
        }
    }

    // 返回true表示校验未通过
    private boolean justInput() {
        // Stops at the first empty required input and shows a single toast; the true return tells
        // onCommit to send nothing.
        for (int i = 0; i < etInputs.length; i++) {
            if (!ignoreIndex.contains(i)) {
                if (TextUtils.isEmpty(etInputs[i].getText().toString())) {
                    centerToast("有必填项未填写");
                    return true;
                }
            }
        }
        // IMG_PATH changes only after an upload answer with status 1, so an empty value means no
        // upload has succeeded yet.
        if (TextUtils.isEmpty(IMG_PATH)) {
            centerToast("请先上传图片");
            return true;
        }
        return false;
    }

    public void onCommit(View view) {
        if (justInput()) {
            return;
        }
        // RecruitmentInfoActivity2 reads these keys back; "remake" carries the uploaded image path.
        HashMap<String, Object> params = new HashMap<>();
        params.put("issuer", etName.getText().toString());
        params.put("station", etStation.getText().toString());
        params.put("remuneration", etMoney.getText().toString());
        params.put("contactNumber", etTel.getText().toString());
        params.put("address", etAddress.getText().toString());
        params.put("intro", etIntro.getText().toString());
        params.put("remake", IMG_PATH);
        addRecruitmentInformationPresenter.addRecruitmentInformation(params);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        runOnUiThread(() -> centerToast(msg));
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void addRecruitmentInformationSuccess(String msg) {
        AddRecruitmentActivity2.this.runOnUiThread(() -> {
            centerToast("发布成功");
            finish();
        });
    }


    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Starts as an empty string rather than null; TextUtils.isEmpty in justInput treats both the
     * same way.
     */
    private String IMG_PATH = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the picker keeps any earlier
        // IMG_PATH.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> temp = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(temp);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns before any upload, leaving IMG_PATH unchanged.
                    if (temp.size() <= 0)
                        return;
                    // Only the first selected item is used, through its cropped file path.
                    String headPath = temp.get(0).getCutPath();
                    System.out.println(headPath);
                    File imgFile = new File(headPath);
                    // When the cropped file is missing, nothing is uploaded and no message is
                    // shown.
                    if (imgFile.exists()) {
                        xUtilsTools.getInstance().uploadHeadImg(headPath, new xUtilsTools.FileUploadCallback() {
                            @Override
                            public void uploadSucceed(String msg) {
                                System.out.println(msg);
                                Gson gson = new Gson();
                                HeadUploadVo headUploadVo = gson.fromJson(msg, new TypeToken<HeadUploadVo>() {
                                }.getType());
                                // Status 1 means the upload succeeded and result holds the server
                                // path. That path becomes IMG_PATH and is later sent as "remake".
                                if (headUploadVo.status == 1) {
                                    String path = headUploadVo.result;
                                    IMG_PATH = path;
                                    System.out.println(path);
                                    // Shows the uploaded image from the static host plus the
                                    // returned path, drawn round with no placeholder.
                                    imageLoader.getInstance().displayImage("https://static.app.example/" + path, ivHead, ImageLoaderUtil.image_cycle_none);
                                } else {
                                    // Any status other than 1 leaves IMG_PATH as it was and only
                                    // shows a toast.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            centerToast("更换头像失败");
                                        }
                                    });
                                }
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                System.out.println(msg);
                                runOnUiThread(() -> centerToast("上传头像失败"));
                            }
                        });
                    }
                    break;
            }
        }
    }
}
