/*
 * Builds two AlertDialogs from custom layouts: an image preview loaded with Glide that closes on a
 * tap, and a first-run agreement dialog that cannot be cancelled and whose text has two tappable
 * ranges. The agreement dialog either runs the caller's listener on its confirm button or, when
 * there is no listener, records in shared preferences that the first run is over; its exit button
 * finishes the hosting activity.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.UserAndPrivateActivity;
import io.dcloud.clgyykfq.activity.UserAndPrivateActivity2;

import org.xutils.common.util.DensityUtil;

/**
 * Dialog 相关常用封装
 */
public class DialogUtil {

    /***
     * 显示图片弹窗
     * @param mActivity
     * @param imgUrl
     */
    public static void showImageDialog(Context mActivity, String imgUrl, RequestOptions options) {

        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_image_review, null, false);

        ConstraintLayout view_image_review_cl = view.findViewById(R.id.view_image_review_cl);

        ImageView view_image_review_iv = view.findViewById(R.id.view_image_review_iv);
        // Tapping anywhere on the root layout closes the preview; setCancelable(true) also lets
        // back and outside taps close it.
        view_image_review_cl.setOnClickListener(view1 -> alertDialog.dismiss());

        Glide.with(mActivity).load(imgUrl).apply(options).into(view_image_review_iv);

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.setView(view);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * 首次加载显示用户使用协议窗口
     *
     * @param mActivity 显示窗口的Activity
     * @param listener
     */
    public static void showDialog(Activity mActivity, View.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_dialog_user_privace, null, false);
        TextView tvText = inflate.findViewById(R.id.view_dialog_user_private_tv_text);
        TextView tvToMain = inflate.findViewById(R.id.view_dialog_user_private_tv_to_main);
        /***
         * 获取如下格式的字符串
         * 请您务必审慎阅读，充分理解“服务协议和隐私政策”各项条款，您可阅读《服务协议和隐私政策》了解详细信息。如果您同意，请点击同意开始我们的服务
         */
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("请您务必审慎阅读，充分理解“服务协议和隐私政策”各项条款，您可阅读《服务协议和隐私政策》了解详细信息。如果您同意，请点击同意开始我们的服务");
        // Offsets 34–38 and 39–43 are character positions in the appended text, with the end
        // excluded; any change to the text means recomputing them for both the clickable spans and
        // the colour spans.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mActivity, UserAndPrivateActivity.class);
                mActivity.startActivity(intent);
            }
        }, 34, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent2=new Intent(mActivity, UserAndPrivateActivity2.class);
                mActivity.startActivity(intent2);
            }
        }, 39, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour spans cover the same ranges as the clickable ones, so the tappable text shows
        // in blue.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 34, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 39, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色

        // 使字符串可以被点击,
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        tvText.setText(style);
        // With a listener, the caller's code decides what confirm does, including closing the
        // dialog, because this path adds no dismiss.
        if (listener != null) {
            tvToMain.setOnClickListener(listener);
        } else {
            tvToMain.setOnClickListener(view -> {
                // commit writes synchronously before the dialog closes; setting "isFirstRun" to
                // false in "csgx_sp" is the only record this path keeps.
                SharedPreferences sp = mActivity.getSharedPreferences("csgx_sp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("isFirstRun", false);
                edit.commit();
                alertDialog.dismiss();
            });
        }
        inflate.findViewById(R.id.view_dialog_user_private_tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit closes the hosting activity; the dialog itself is not dismissed here.
                mActivity.finish();
            }
        });
        alertDialog.setView(inflate);
        // With the dialog not cancellable, back and outside taps cannot skip the choice, so only
        // the buttons close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The width is applied after show(); 280 dp converts to 840 px on a screen of density 3.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dip2px(280);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog_bg);


    }
}
