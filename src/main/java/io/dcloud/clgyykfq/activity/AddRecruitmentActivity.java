/*
 * Collects a job-seeker registration form, an uploaded image and a chosen sex, then submits them
 * through AddJobInformationPresenter. Tapping the image first checks camera and storage
 * permissions. It then opens a bottom popup that starts the picture picker from the camera or the
 * album. The picked, cropped file is uploaded in onActivityResult, and the server path that comes
 * back is kept in IMG_PATH. onCommit runs justInput, which requires every bound input and IMG_PATH
 * to be non-empty, then builds the request map. The presenter answers through showError or
 * addJobInformationSuccess, and both switch to the UI thread before showing a toast.
 */
package io.dcloud.clgyykfq.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ImageLoaderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.HeadUploadVo;
import io.dcloud.clgyykfq.mvp.addJobInformation.AddJobInformationPresenter;
import io.dcloud.clgyykfq.mvp.addJobInformation.AddJobInformationView;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.tools.PermissionUtils;
import io.dcloud.clgyykfq.tools.xUtilsTools;
import io.dcloud.clgyykfq.view.PrivacyVerifyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AddRecruitmentActivity extends BaseActivity implements AddJobInformationView {
    EditText etName;
    EditText etStation;
    EditText etMoney;
    EditText etTel;
    EditText etAddress;
    EditText etIntro;
    EditText etResume;
    EditText etSex;
    /**
     * Sent as the "sex" parameter and stays "0" until the sex dialog sets it. The dialog stores
     * the chosen index minus one, so "男" (index 0) gives "-1" and "女" (index 1) gives "0".
     */
    String sexIndex = "0";
    ImageView ivHead;
    /**
     * Filled by the view binding in form order: name, sex, station, money, tel, address, intro,
     * resume. justInput walks it by index.
     */
    EditText[] etInputs;

    Toolbar toolbar;
    TextView tvTitle;
    AddJobInformationPresenter addJobInformationPresenter;
    /**
     * Indices of etInputs that justInput skips. It holds only -1, which no array index can match,
     * so every input is required.
     */
    List<Integer> ignoreIndex = Arrays.asList(-1);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recruitment;
    }

    @Override
    public void initView() {
        // Relies on toolbar, tvTitle and etSex already being bound. The sex field opens a
        // single-choice dialog instead of taking typed text.
        setToolbar(toolbar, tvTitle, "求职信息登记");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        etSex.setOnClickListener(view -> {
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("性别");
            final String[] ss=new String[]{"男","女"};
            // Item 1 is pre-checked, but sexIndex only changes when an item is tapped. The dialog
            // is not cancelable, so it closes only through this handler, which records the tapped
            // index and fills the field.
            builder.setSingleChoiceItems(ss, 1, new DialogInterface.OnClickListener(){
                //设置单选列表项
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    sexIndex = (i-1) + "";
                    etSex.setText(ss[i]);
                    dialogInterface.dismiss();
                }
            });
            //点击空白处不让对话框消失
            builder.setCancelable(false);
            builder.show();
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Creates and attaches the presenter that onCommit calls. Until this runs the field is
        // null.
        addJobInformationPresenter = new AddJobInformationPresenter();
        addJobInformationPresenter.attachView(this);
    }


    /**
     * Bound as the image view's click handler. If PermissionUtils reports a missing permission, a
     * PrivacyVerifyDialog explains camera and storage use and, once confirmed, requests all three
     * with request code 1. The picker popup opens only when nothing is missing.
     */
    public void onUploadImage(View view) {
        String[] permission = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean permissionMissing = PermissionUtils.checkPermission(this, permission);
        if (permissionMissing) {
            centerToast("需要相机和存储权限");
            PrivacyVerifyDialog privacyDialog = new PrivacyVerifyDialog(this, () -> ActivityCompat.requestPermissions(this, permission, 1));
            privacyDialog.show();
            privacyDialog.setItem1("相机权限", "使用相机拍摄图片,需要用到\"相机权限\"");
            privacyDialog.setItem2("存储权限", "使用本地相册或本地文件中的图片，需要用到\"存储权限\"");
        } else {
            showPopueWindow();
        }
    }

    /**
     * Shows a popup as wide as the screen and one third as tall. For example, a 1080 by 1920 pixel
     * display gives 1080 by 640. It appears at the bottom, raised 50 pixels.
     */
    private void showPopueWindow() {
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(contentView, w, h);
        //设置动画
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // 设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        // 设置点击PopupWindow外部区域可关闭
        popupWindow.setOutsideTouchable(true);
        // Each button, and any outside tap, dismisses the popup, so the dismiss listener below
        // runs on every path.
        btn_pop_album.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showAlbum();
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //拍照
                showCamera();
                popupWindow.dismiss();
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // 设置popupWindow消失时的监听器
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity window to alpha 0.5 while the popup is open. The dismiss listener
        // above puts it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    // 返回true表示校验未通过
    private boolean justInput() {
        // Stops at the first empty input in etInputs order, so at most one toast is shown. An
        // image must also have been uploaded, because IMG_PATH is only set in the upload success
        // callback.
        for (int i = 0; i < etInputs.length; i++) {
            if (!ignoreIndex.contains(i)) {
                if (TextUtils.isEmpty(etInputs[i].getText().toString())) {
                    centerToast("有必填项未填写");
                    return true;
                }
            }
        }
        if (TextUtils.isEmpty(IMG_PATH)) {
            centerToast("请先上传图片");
            return true;
        }
        return false;
    }

    /**
     * Bound as the commit button's click handler. It returns without sending anything when
     * justInput reports a failure.
     */
    public void onCommit(View view) {
        if (justInput()) {
            return;
        }
        ConfigData.getCurrentUser();
        // Key mapping: etResume goes to "intro", etIntro to "introduction", the uploaded server
        // path to "remake", and sexIndex to "sex".
        HashMap<String, Object> params = new HashMap<>();
        params.put("issuer", etName.getText().toString());
        params.put("contactNumber", etTel.getText().toString());
        params.put("address", etAddress.getText().toString());
        params.put("station", etStation.getText().toString());
        params.put("intro", etResume.getText().toString());
        params.put("remuneration", etMoney.getText().toString());
        params.put("remake", IMG_PATH);
        params.put("introduction", etIntro.getText().toString());
        params.put("sex", sexIndex);
        addJobInformationPresenter.addJobInformation(params);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Wrapped in runOnUiThread so the toast is shown on the main thread, whatever thread the
        // presenter calls from.
        runOnUiThread(() -> centerToast(msg));
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void addJobInformationSuccess(String msg) {
        // Shows the toast and closes the activity on the main thread. msg is not used.
        AddRecruitmentActivity.this.runOnUiThread(() -> {
            centerToast("发布成功");
            finish();
        });
    }


    /**
     * Replaced by each picker result. The upload reads only the first item of the result list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server path of the last successful upload. It stays empty until then, which keeps justInput
     * failing.
     */
    private String IMG_PATH = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with PictureConfig.CHOOSE_REQUEST are handled; both showCamera
        // and showAlbum use that request code. An empty selection returns without changes.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> temp = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(temp);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (temp.size() <= 0)
                        return;
                    // Uses the cropped file path, since both pickers enable cropping. If that file
                    // does not exist, nothing is uploaded and IMG_PATH keeps its old value.
                    String headPath = temp.get(0).getCutPath();
                    System.out.println(headPath);
                    File imgFile = new File(headPath);
                    if (imgFile.exists()) {
                        xUtilsTools.getInstance().uploadHeadImg(headPath, new xUtilsTools.FileUploadCallback() {
                            @Override
                            public void uploadSucceed(String msg) {
                                System.out.println(msg);
                                Gson gson = new Gson();
                                HeadUploadVo headUploadVo = gson.fromJson(msg, new TypeToken<HeadUploadVo>() {
                                }.getType());
                                // Status 1 means success, and result holds the server path. The
                                // path is stored and then loaded into ivHead under a fixed host
                                // prefix. Any other status shows a toast and leaves IMG_PATH
                                // unchanged.
                                if (headUploadVo.status == 1) {
                                    String path = headUploadVo.result;
                                    IMG_PATH = path;
                                    System.out.println(path);
                                    imageLoader.getInstance().displayImage("https://static.app.example/" + path, ivHead, ImageLoaderUtil.image_cycle_none);
                                } else {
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
                                // A failed upload leaves IMG_PATH as it was, so a previously
                                // uploaded image still counts for justInput.
                                runOnUiThread(() -> centerToast("上传头像失败"));
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Takes a photo and lets the user crop and compress it. The result comes back through the
     * CHOOSE_REQUEST branch of onActivityResult.
     */
    private void showCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
        //结果回调onActivityResult code
    }

    /**
     * Opens the gallery for exactly one image (minimum and maximum 1, single mode), with a camera
     * tile, and crops it to a 1:1 ratio. The result arrives the same way as in showCamera.
     */
    private void showAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(140, 140)// 列表图片的加载尺寸
                .withAspectRatio(1, 1)// 裁剪比例
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
        //结果回调onActivityResult code
    }
}
