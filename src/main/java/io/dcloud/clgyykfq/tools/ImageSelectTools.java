/*
 * Shows a popup at the bottom of the screen offering album, camera or cancel, then opens
 * PictureSelector for a single image with a square crop, compression and the stored request code.
 * The activity always supplies the layout, the screen size and the window dimming; a fragment,
 * when given, hosts the PictureSelector in place of the activity. The crop flag and the request
 * code persist between calls.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.dcloud.clgyykfq.R;

/**
 * 图片选择工具
 */
public class ImageSelectTools {

    /**
     * Must not be null even when a fragment is given, because the popup inflation and the window
     * dimming use it.
     */
    private Activity mActivity = null;
    private Fragment mFragment = null;
    private boolean isEnableCrop = true;
    /**
     * Defaults of crop on and request code PictureConfig.CHOOSE_REQUEST last until showPopueWindow(boolean, int) replaces
     * them. The new values are kept for later no-argument calls.
     */
    private int request_code = PictureConfig.CHOOSE_REQUEST;

    public ImageSelectTools(Activity mActivity, Fragment mFragment) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;
    }


    /**
     * Replaces both stored settings before showing the popup, so later calls without arguments
     * reuse them.
     */
    public void showPopueWindow(boolean isEnableCrop, int request_code) {
        this.isEnableCrop = isEnableCrop;
        this.request_code = request_code;
        initShowView();
    }

    public void showPopueWindow() {
        initShowView();
    }

    private void initShowView() {
        View contentView = View.inflate(mActivity, R.layout.popupwindow_camera_need, null);
        TextView title = (TextView) contentView.findViewById(R.id.popupwindow_camera_need_tv_title);
        Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        title.setText("请选择添加照片的方式");
        // 获取屏幕的高宽
        int width = mActivity.getResources().getDisplayMetrics().widthPixels;
        int heightAll = mActivity.getResources().getDisplayMetrics().heightPixels;
        // The popup spans the full screen width and one third of the height: a screen 1920 px tall
        // gives 640 px.
        int height = 1 * heightAll / 3;// 屏幕高度的三分之一
        PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.pop_animation);// 设置动画
        popupWindow.setFocusable(true);// popupwindow设置获得焦点
        // Being focusable and touchable outside lets an outside tap or the back key close the
        // popup, and closing also runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);// popupwindow的外部可点击

        // Each choice starts the picker before dismissing; the dismiss listener then restores the
        // window's full opacity.
        btn_pop_album.setOnClickListener(view -> {
            showAlbum();
            popupWindow.dismiss();
        });

        btn_pop_camera.setOnClickListener(view -> {
            showCamera();
            popupWindow.dismiss();
        });

        btn_pop_cancel.setOnClickListener(view -> popupWindow.dismiss());
        // Restoring the alpha here rather than in each button covers every way the popup can
        // close, including outside taps.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams wlp = mActivity.getWindow().getAttributes();
            wlp.alpha = 1f;
            mActivity.getWindow().setAttributes(wlp);
        });
        WindowManager.LayoutParams wlp = mActivity.getWindow().getAttributes();
        // Dims the activity while the popup is open; this step must stay paired with the restore
        // in the dismiss listener.
        wlp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(wlp);
        // 显示popupwindow,这里设置显示在屏幕底部。
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    private void showCamera() {
        PictureSelector mPicturSelector;
        // A fragment is used as host when present, so the selector is bound to the fragment rather
        // than to the activity.
        if (mFragment == null) {
            mPicturSelector = PictureSelector.create(mActivity);
        } else {
            mPicturSelector = PictureSelector.create(mFragment);
        }
        // Camera capture follows isEnableCrop with a 1:1 ratio and delivers its result under
        // request_code.
        mPicturSelector.openCamera(PictureMimeType.ofImage())
                .previewImage(false)// 预览图片 true or false
                .enableCrop(isEnableCrop)
                .compress(true)// 是否压缩 true or false
                .rotateEnabled(false)//裁剪页面是否可旋转
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .glideOverride(140, 140)// 头像尺寸     width, height
                .withAspectRatio(1, 1)//长宽比例
                .forResult(request_code);
    }

    private void showAlbum() {
        PictureSelector mPicturSelector;
        if (mFragment == null) {
            mPicturSelector = PictureSelector.create(mActivity);
        } else {
            mPicturSelector = PictureSelector.create(mFragment);
        }

        // Gallery selection is limited to exactly one image, and the grid also offers a camera
        // tile.
        mPicturSelector.openGallery(PictureMimeType.ofImage())//全部.ofAll()、照片.ofImage()、视频.ofVideo()、音频 .ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(isEnableCrop)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(140, 140)// 头像尺寸     width, height
                .withAspectRatio(1, 1)//描长宽比
                .rotateEnabled(false)//裁剪页面是否可旋转
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(request_code);//结果回调onActivityResult code
    }
}
