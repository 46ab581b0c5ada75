/*
 * Collects the fields of a new business-need entry, uploads one cover image and submits everything
 * through AddBusinessNeedsPresenter. The area field opens a single-choice dialog; the chosen index
 * is kept in selIndex and mapped through selId to a numeric code. Tapping the cover opens a bottom
 * popup that starts the picture picker from the album or the camera. The cropped result arrives in
 * onActivityResult and is uploaded, and the returned relative path is stored in IMG_PATH and shown
 * in ivCover. onCommit checks that every input and IMG_PATH are filled, builds the request map and
 * closes the screen on success.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.nostra13.universalimageloader.core.ImageLoader;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.HeadUploadVo;
import io.dcloud.clgyykfq.mvp.addBusinessNeeds.AddBusinessNeedsPresenter;
import io.dcloud.clgyykfq.mvp.addBusinessNeeds.AddBusinessNeedsView;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.tools.xUtilsTools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AddAgencyServiceCommitActivity extends BaseActivity implements AddBusinessNeedsView {

    /**
     * These view fields are assigned by AddAgencyServiceCommitActivity_ViewBinding, so they must
     * stay accessible to it and keep these names.
     */
    Toolbar toolbar;
    TextView tvTitle;
    EditText etName;
    EditText etArea;
    EditText etEntName;
    EditText etPerson;
    EditText etTel;
    EditText etIntro;
    ImageView ivCover;

    /**
     * The six text inputs in the order name, area, enterprise name, person, phone, intro;
     * justInput checks them by this index.
     */
    EditText[] etInputs;

    /**
     * Area codes parallel to the dialog's 21 names, picked by the chosen list index: index 0 gives
     * 1, index 17 gives 18 and index 18 gives 20, because 19 is not in the array. Both arrays must
     * keep the same length and order.
     */
    int[] selId = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 22};
    /**
     * Index of the chosen area. It starts at 1, so the dialog first opens with the second name
     * checked, and onCommit uses it to pick the code.
     */
    int selIndex = 1;

    /**
     * Input indices that justInput skips; -1 never matches a loop index, so all six inputs are
     * required.
     */
    List<Integer> ignoreIndex = Arrays.asList(-1);

    AddBusinessNeedsPresenter addBusinessNeedsPresenter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server-relative path of the uploaded cover. It stays empty until an upload succeeds, and
     * justInput refuses to submit while it is empty.
     */
    private String IMG_PATH = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_agency_service_commit;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "企业需求提报");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();


        // The area is chosen from a fixed list. The dialog cannot be cancelled, so it closes only
        // when a name is picked.
        etArea.setOnClickListener((view) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(AddAgencyServiceCommitActivity.this);
            builder.setTitle("选择区域");
            String[] ss = new String[]{"望城区", "岳麓区", "开福区", "天心区", "芙蓉区", "雨花区", "宁乡区", "浏阳市", "长沙县",
                    "长沙高新区", "长沙经开区", "宁乡经开区", "浏阳经开区", "望城经开区", "隆平高科技园", "雨花经开区", "天心经开区",
                    "金霞金开区", "浏阳高新区", "宁乡高新区", "岳麓高新区"};
            builder.setSingleChoiceItems(ss, selIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Storing which keeps the shown text and the code sent in onCommit in step,
                    // and reopening the dialog shows the same item checked.
                    selIndex = which;
                    etArea.setText(ss[which]);
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            builder.show();
        });

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created and attached before any submit so addBusinessNeedsSuccess and showError receive
        // the presenter's results.
        addBusinessNeedsPresenter = new AddBusinessNeedsPresenter();
        addBusinessNeedsPresenter.attachView(this);
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {
        // Only a toast is shown; the screen stays open with its input so the user can submit
        // again.
        runOnUiThread(() -> centerToast(error));
    }

    /**
     * Bound by the view binding to taps on the cover image.
     */
    public void onUploadImage(View view) {
        showPopueWindow();
    }


    private void showPopueWindow() {

        final View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        //主界面的宽度
        int width = getResources().getDisplayMetrics().widthPixels;
        //弹窗高度为主界面高度的三分之一
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        // The popup is as wide as the screen and a third of its height, e.g. 1080×640 on a
        // 1080×1920 display.
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.pop_animation);

        // Focusable so the popup takes touches and the back key and can be dismissed by them.
        popupWindow.setFocusable(true);

        //点击外部消失,这个也要设为TRUE不然点击外部无法消失
        popupWindow.setOutsideTouchable(true);

        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlbum();
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCamera();
                popupWindow.dismiss();
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //关闭时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup is up; the dismiss listener above
        // restores it to 1 for the album, camera, cancel and outside-touch paths alike.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //在底部显示  
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }


    /**
     * Bound to the commit view. Nothing is sent if justInput reports a missing field or image.
     */
    public void onCommit(View view) {

        if (justInput()) return;

        ConfigData.getCurrentUser();

        HashMap map = new HashMap<>();
        map.put("entName", etEntName.getText().toString());
        // The area is sent as the shown name, a dash and its code, e.g. the item at index 18 is
        // sent as its name followed by "-20".
        map.put("areaName", etArea.getText().toString() + "-" + selId[selIndex]);
        map.put("corporatePerson", etPerson.getText().toString());
        map.put("contactMobile", etTel.getText().toString());
        map.put("appealpoint", etIntro.getText().toString());
        map.put("title", etName.getText().toString());
        map.put("coverImg", IMG_PATH);

        // The result comes back through addBusinessNeedsSuccess or showError.
        addBusinessNeedsPresenter.addBusinessNeeds(map);

    }

    /**
     * Returns true when submission must stop, after a toast for the first problem found: first an
     * empty input in etInputs order, then a missing cover image.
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

        if (TextUtils.isEmpty(IMG_PATH)) {
            centerToast("请先上传图片");
            return true;
        }
        return false;
    }

    @Override
    public void addBusinessNeedsSuccess(String result) {
        // The toast and finish run on the main thread; finishing closes this screen after a
        // successful submit.
        runOnUiThread(() -> {
            centerToast("发布成功");
            finish();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results with the CHOOSE_REQUEST code are handled; showCamera and
        // showAlbum both use that code.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片选择结果回调
                List<LocalMedia> ls = PictureSelector.obtainMultipleResult(data);
                // LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                selectList.addAll(ls);
                selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, and the album is limited to one image. Its cropped
                // path is taken because both picker calls enable cropping.
                if (ls.size() > 0) {
                    String path = ls.get(0).getCutPath();
                    System.out.println(path);
                    File fileHead = new File(path);

                    // The upload starts only when the cropped file is on disk; otherwise nothing
                    // happens and IMG_PATH keeps its earlier value.
                    if (fileHead.exists()){

                        xUtilsTools.getInstance().uploadHeadImg(path, new xUtilsTools.FileUploadCallback() {
                            @Override
                            public void uploadSucceed(String result) {
                                System.out.println(result);

                                // The response is parsed into HeadUploadVo; status 1 means the
                                // upload was accepted and result holds the relative path.
                                HeadUploadVo headUploadVo = new Gson().fromJson(result, new TypeToken<HeadUploadVo>() {}.getType());

                                if (headUploadVo.status == 1) {
                                    String relativePath = headUploadVo.result;

                                    // Storing the path here lets justInput pass, and onCommit
                                    // sends it as coverImg.
                                    IMG_PATH = relativePath;

                                    System.out.println(relativePath);

                                    // The relative path is prefixed with the static file host to
                                    // load the image into ivCover.
                                    ImageLoader.getInstance().displayImage("https://static.example/" + relativePath, ivCover, ImageLoaderUtil.image_cycle_none);


                                } else {

                                    // Any status other than 1 only shows a toast, leaving IMG_PATH
                                    // unchanged.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            centerToast("更换头像失败");

                                        }
                                    });

                                }
                            }

                            @Override
                            public void uploadFailure(String error) {
                                System.out.println(error);
                                runOnUiThread(() -> {
                                    centerToast("上传头像失败");
                                });
                            }
                        });
                    }

                }
            }
        }

    }


    /**
     * Opens the camera directly; the photo is cropped and compressed and comes back through
     * onActivityResult with CHOOSE_REQUEST.
     */
    private void showCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult requestCode
    }

    /**
     * Single-image album picker with a camera tile and cropping at a 1:1 ratio; the result comes
     * back through onActivityResult with CHOOSE_REQUEST.
     */
    private void showAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(140, 140)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

}
