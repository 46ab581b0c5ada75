/*
 * Shows an image resource chosen by the caller in a full-width window with no background dimming.
 * The window is offset from the top of the screen by twice the status bar height. onCreate sets
 * the image from the id given to the constructor, and tapping the dedicated close view dismisses
 * the dialog.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import io.dcloud.clgyykfq.R;

/**
 * 图片遮罩弹框
 */
public class ImageShadeDialog extends AppCompatDialog {

    private Context mContext;
    private int imgResId;

    public ImageShadeDialog(Context context, int imgResId) {
        super(context, R.style.shadeDialogStyle);
        this.mContext = context;
        this.imgResId = imgResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_shade);
        AppCompatImageView view = findViewById(R.id.dialog_image_shade_iv);
        view.setImageResource(imgResId);
        findViewById(R.id.dialog_image_shade_iv_3).setOnClickListener(selfClickListener);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);

        params.x = 0;  // 新位置X坐标
        // The offset is double the status bar height; for example, a 72 px status bar places the
        // window top at y = 144.
        params.y = statusBarHeight * 2;
        params.dimAmount = 0f;   //去掉灰背景
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
    /**
     * Listener attached to the close view in onCreate; all it does is dismiss the dialog.
     */
    private View.OnClickListener selfClickListener = v -> dismiss();
}
