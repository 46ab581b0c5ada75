/*
 * Lets the user pick one of four text zoom levels, 110, 120, 130 or 140, from a bottom sheet. When
 * the dialog opens, the option matching the app-wide CSGXApplication.textZoom gets the highlighted
 * background. A tap highlights that option alone, saves the level to the "csgx" preferences under
 * "textZoom", updates the shared static and passes the level to the BottomFunCallback. The dialog
 * stays open after a choice.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.system.CSGXApplication;

public class TextSizeDialog extends AppCompatDialog {//字体大小选择弹窗


    private Activity mContext;
    private TextView tvSize1, tvSize2, tvSize3, tvSize4;
    /**
     * Optional; every tap checks it for null before calling onAa.
     */
    private BaseActivity.BottomFunCallback callback;

    public TextSizeDialog(Activity context, BaseActivity.BottomFunCallback callback) {
        super(context, R.style.commonDialogStyle);
        mContext = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_size_view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    private void initView() {

        tvSize1 = (TextView) findViewById(R.id.dialog_text_size_view_tv_1);
        tvSize2 = (TextView) findViewById(R.id.dialog_text_size_view_tv_2);
        tvSize3 = (TextView) findViewById(R.id.dialog_text_size_view_tv_3);
        tvSize4 = (TextView) findViewById(R.id.dialog_text_size_view_tv_4);
        // All four are cleared first so at most one option is highlighted. A stored zoom outside
        // the four levels, such as 100, leaves none highlighted.
        tvSize1.setBackgroundResource(R.color.color_transparent);
        tvSize2.setBackgroundResource(R.color.color_transparent);
        tvSize3.setBackgroundResource(R.color.color_transparent);
        tvSize4.setBackgroundResource(R.color.color_transparent);
        switch (CSGXApplication.textZoom) {
            case 110:
                tvSize1.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
                break;
            case 120:
                tvSize2.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
                break;
            case 130:
                tvSize3.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
                break;
            case 140:
                tvSize4.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
                break;
        }
        // Each handler clears the other three before highlighting its own, which keeps a single
        // highlight. The four handlers differ only in their view and level.
        tvSize1.setOnClickListener(view -> {
            tvSize2.setBackgroundResource(R.color.color_transparent);
            tvSize3.setBackgroundResource(R.color.color_transparent);
            tvSize4.setBackgroundResource(R.color.color_transparent);
            tvSize1.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
            SharedPreferences preferences = mContext.getSharedPreferences("csgx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("textZoom", 110);
            // commit writes synchronously and returns only after the level is saved, before the
            // static and the callback change.
            editor.commit();
            // The static is updated too, so the next time this dialog opens it highlights this
            // option without reading preferences.
            CSGXApplication.textZoom = 110;
            if (callback != null) {
                // onAa receives the zoom number itself, for example 110 for the first option.
                callback.onAa(110);
            }
        });

        tvSize2.setOnClickListener(view -> {
            tvSize1.setBackgroundResource(R.color.color_transparent);
            tvSize3.setBackgroundResource(R.color.color_transparent);
            tvSize4.setBackgroundResource(R.color.color_transparent);
            tvSize2.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
            SharedPreferences preferences = mContext.getSharedPreferences("csgx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("textZoom", 120);
            editor.commit();
            CSGXApplication.textZoom = 120;
            if (callback != null) {
                callback.onAa(120);
            }
        });

        // The third option sets level 130.
        tvSize3.setOnClickListener(view -> {
            tvSize1.setBackgroundResource(R.color.color_transparent);
            tvSize2.setBackgroundResource(R.color.color_transparent);
            tvSize4.setBackgroundResource(R.color.color_transparent);
            tvSize3.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
            SharedPreferences preferences = mContext.getSharedPreferences("csgx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("textZoom", 130);
            editor.commit();
            CSGXApplication.textZoom = 130;
            if (callback != null) {
                callback.onAa(130);
            }
        });
        // The fourth option sets level 140, the largest of the four.
        tvSize4.setOnClickListener(view -> {
            tvSize1.setBackgroundResource(R.color.color_transparent);
            tvSize2.setBackgroundResource(R.color.color_transparent);
            tvSize3.setBackgroundResource(R.color.color_transparent);
            tvSize4.setBackgroundResource(R.drawable.shape_white_fillet_bg2);
            SharedPreferences preferences = mContext.getSharedPreferences("csgx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("textZoom", 140);
            editor.commit();
            CSGXApplication.textZoom = 140;
            if (callback != null) {
                callback.onAa(140);
            }
        });
    }
}
