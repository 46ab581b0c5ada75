/*
 * Lets the user publish a supply-and-demand listing: five text fields, plus up to five images that
 * are uploaded one at a time before the form is submitted. Adding an image first checks
 * permissions, then opens a bottom popup that starts the picker or the camera. The single chosen
 * image comes back in onActivityResult, is uploaded, and the returned server path is inserted at
 * the front of selectImgList. That list always ends with an empty entry. onCommit checks that
 * every required field is filled, joins the uploaded paths with "-" and passes the form map to the
 * presenter. The presenter reports success through addDemandInformationSuccess.
 */
package io.dcloud.clgyykfq.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.InTheProcessIngImageAdapter;
import io.dcloud.clgyykfq.bean.HeadUploadVo;
import io.dcloud.clgyykfq.mvp.addDemandInformation.AddDemandInformationPresenter;
import io.dcloud.clgyykfq.mvp.addDemandInformation.AddDemandInformationView;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.tools.DialogUtil;
import io.dcloud.clgyykfq.tools.PermissionUtils;
import io.dcloud.clgyykfq.tools.xUtilsTools;
import io.dcloud.clgyykfq.view.PrivacyVerifyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 添加供需信息
 */
public class AddSupplyDemandActivity extends BaseActivity implements AddDemandInformationView {

    EditText etName;
    EditText etTitle;
    EditText etTel;
    EditText etAddress;
    EditText etIntro;
    RecyclerView rvImage;

    /**
     * Holds the same five EditTexts as the named fields, in the order name, title, tel, address,
     * intro; justInput checks the fields by their index in this array.
     */
    EditText[] etInputs;
    AddDemandInformationPresenter addDemandInformationPresenter;
    Toolbar toolbar;
    TextView tvTitle;

    /**
     * Server paths of uploaded images, newest first, followed by the empty entry added in
     * initView. Uploads are inserted at index 0 so that this entry stays last, and both addImage
     * and onCommit subtract one from the size to leave it out.
     */
    List<String> selectImgList = new ArrayList<>();
    private InTheProcessIngImageAdapter imageAdapter;
    private AddSupplyDemandActivity mActivity;
    private Activity mContext;

    /**
     * Indices of etInputs that justInput skips; -1 matches no index, so all five fields are
     * required.
     */
    List<Integer> ignoreIndex = Arrays.asList(new Integer[]{-1});

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_supply_demand;
    }

    @Override
    public void initView() {
        mActivity = this;
        mContext = this;
        setToolbar(toolbar, tvTitle, "供需信息发布");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Adds the trailing empty entry that the size arithmetic in addImage and onCommit relies
        // on.
        selectImgList.add("");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage.setLayoutManager(layoutManager);
        imageAdapter = new InTheProcessIngImageAdapter(this, selectImgList, new InTheProcessIngImageAdapter.ImageCallback() {
            //添加图片
            @Override
            public void addImage() {
                // The size counts the trailing empty entry, so this limit is reached once five
                // uploaded paths are in the list.
                if (selectImgList.size() - 1 >= 5) {
                    centerToast("最多只能添加5张图片");
                } else {
                    String[] permissions = {
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    // When checkPermission returns true, the user sees a toast and a dialog that
                    // explains camera and storage use, and the system permission request runs only
                    // from that dialog's callback; otherwise the source-choice popup opens
                    // straight away.
                    if (PermissionUtils.checkPermission(mContext, permissions)) {
                        centerToast("需要相机和存储权限");
                        PrivacyVerifyDialog privacyDialog = new PrivacyVerifyDialog(mContext, () -> {
                            ActivityCompat.requestPermissions(mContext, permissions, 1);
                        });
                        privacyDialog.show();
                        privacyDialog.setItem1("相机权限", "使用相机拍摄图片,需要用到\"相机权限\"");
                        privacyDialog.setItem2("存储权限", "使用本地相册或本地文件中的图片，需要用到\"存储权限\"");
                    }else {
                        showPopueWindow();

                    }
                }


            }

            //删除图片
            @Override
            public void removeImage(int position) {
                // Removes the entry at the adapter position and then hands the same list back to
                // the adapter to refresh it.
                selectImgList.remove(position);
                imageAdapter.setNewData(selectImgList);
            }

            //查看更多图
            @Override
            public void review(int position) {
                RoundedCorners roundedCorners = new RoundedCorners(4);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_icon)   //加载成功之前占位图
                        .fallback(R.drawable.default_icon) //url为空的时候,显示的图片
                        .error(R.drawable.default_icon)  //加载错误之后的错误图
                        .dontAnimate();
                RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners);
                // Shows the stored relative path, prefixed with a fixed base address, in an image
                // dialog with 4-pixel rounded corners.
                DialogUtil.showImageDialog(mActivity,"https://static.example/"+selectImgList.get(position),options1);
            }
        });

        rvImage.setAdapter(imageAdapter);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is created and attached here, before onCommit can use it.
        addDemandInformationPresenter = new AddDemandInformationPresenter();
        addDemandInformationPresenter.attachView(this);
    }


    /**
     * Returns true, after showing a toast, at the first empty field whose index is not in
     * ignoreIndex, and the caller stops on true. It returns false only when every checked field
     * has text.
     */
    private boolean justInput() {
        for (int i = 0; i < etInputs.length; i++) {
            if (!ignoreIndex.contains(i)) {
                if (TextUtils.isEmpty(etInputs[i].getText().toString())) {
                    centerToast("有必填项未填写");
                    return true;
                }
            }
        }
        return false;
    }

    public void onCommit(View view) {
        if (justInput()) return;
        StringBuffer stringBuffer = new StringBuffer();
        // Counts only the uploaded entries, leaving out the trailing empty one. For the list
        // ["b","a",""], num is 2: index 0 appends "b-" and index 1 appends "a", which gives "b-a".
        // Empty entries are skipped.
        int num = selectImgList.size() - 1;
        for (int i = 0; i < num; i++) {
            if (!TextUtils.isEmpty(selectImgList.get(i))) {
                if (i == num - 1) {
                    stringBuffer.append(selectImgList.get(i));
                } else {
                    stringBuffer.append(selectImgList.get(i));
                    stringBuffer.append("-");
                }
            }
        }
        ConfigData.getCurrentUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("issuer", etName.getText().toString());
        map.put("title", etTitle.getText().toString());
        map.put("contactNumber", etTel.getText().toString());
        map.put("address", etAddress.getText().toString());
        map.put("intro", etIntro.getText().toString());
        // The "remake" field is always sent as an empty string, and "images" carries the
        // dash-joined paths built above.
        map.put("remake", "");
        map.put("images", stringBuffer.toString());
        addDemandInformationPresenter.addDemandInformation(map);
    }

    @Override
    public void showLoading(String tip) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void addDemandInformationSuccess(String str) {
        // The toast and finish are posted to the UI thread, so the screen closes after a
        // successful publish.
        runOnUiThread(() -> {
            centerToast("发布成功");
            finish();
        });
    }

    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the last path the upload server returned with status 1.
     */
    private String IMG_PATH = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both the album and the camera launch use CHOOSE_REQUEST, so this is the only
                // case that handles picked images; any other request code, or a result that is not
                // OK, is ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(images);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (images.size() > 0) {
                        //选择图片返回
                        String path = images.get(0).getCompressPath();
                        System.out.println(path);
                        File file = new File(path);
                        if (file.exists()) {
                            xUtilsTools.getInstance().uploadHeadImg(path, new xUtilsTools.FileUploadCallback() {
                                @Override
                                public void uploadSucceed(String s) {
                                    System.out.println(s);
                                    Gson gson = new Gson();
                                    // The JSON response is parsed into HeadUploadVo, and a status
                                    // of 1 means the upload succeeded, with result as the stored
                                    // path.
                                    HeadUploadVo headUploadVo = gson.fromJson(s, new TypeToken<HeadUploadVo>() {
                                    }.getType());
                                    if (headUploadVo.status == 1) {
                                        IMG_PATH = headUploadVo.result;
                                        System.out.println(IMG_PATH);
                                        // The path is inserted at index 0 so that the empty
                                        // trailing entry stays at the end.
                                        selectImgList.add(0, IMG_PATH);
                                        imageAdapter.setNewData(selectImgList);
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                centerToast("图片上传失败");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void uploadFailure(String s) {
                                    System.out.println(s);
                                    // The failure toast is posted to the UI thread because it is
                                    // shown from the upload callback.
                                    runOnUiThread(() -> {
                                        centerToast("图片上传失败");
                                    });
                                }
                            });
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }
    private void showPopueWindow() {
        // 加载弹窗布局
        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.popupwindow_camera_need_tv_title);
        Button bt_album = (Button) view.findViewById(R.id.btn_pop_album);
        Button bt_camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button bt_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);

        tvTitle.setText("添加供需照片的方式");
        //获取屏幕的宽度
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The popup is as wide as the screen and a third of its height; for example, a
        // 1920-pixel-high screen gives a 640-pixel popup.
        int PopHeight = height * 1 / 3;

        // Every button closes the popup. The dismiss listener restores the window alpha to 1,
        // which undoes the 0.5 dimming set below whenever the popup closes, including on a tap
        // outside it.
        final PopupWindow popupWindow = new PopupWindow(view, width, PopHeight);
        //  设置动画
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow可触摸外部区域
        popupWindow.setOutsideTouchable(true);
        bt_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入相册
                showAlbum();
                popupWindow.dismiss();
            }
        });
        bt_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开照相机
                showCamera();
                popupWindow.dismiss();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 让popopWindow消失
                popupWindow.dismiss();
            }
        });
        //  PopupWindow消失监听,每次PopupWindow消失时，重新将背景变亮
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // 设置显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    /**
     * 相机
     */
    private void showCamera() {
        // Opens the camera for a single compressed photo, with no crop, and returns it to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(AddSupplyDemandActivity.this)
                .openCamera(PictureMimeType.ofImage())//相机 .  图片  .视频.
                .previewImage(false)// 是否可预览图片
                .enableCrop(false)// crop是否可裁剪
                .compress(true)// 是否压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 相册
     */
    private void showAlbum() {
        // Opens the gallery in single-select mode, with exactly one image required and compression
        // on, so onActivityResult receives one image to upload.
        PictureSelector.create(AddSupplyDemandActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.相册.图片.视频.音频
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(140, 140)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
