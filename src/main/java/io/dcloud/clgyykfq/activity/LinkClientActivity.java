/*
 * Contact screen with two actions. Tapping the phone view asks for confirmation and then opens the
 * dialer. A long press on the code image asks before copying an image from assets to storage, and
 * the result is reported in a toast.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.tools.FileUtils;

public class LinkClientActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_client;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"联系客服");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.activity_link_client_tv_phone)
    public void onCall(View view){
        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        dialog1.setTitle("提示");
        dialog1.setMessage("是否拨打该号码");
        dialog1.setButton(AlertDialog.BUTTON_POSITIVE, "拨打", (dialog, which) -> {
            // ACTION_DIAL only fills the number into the dialer and leaves placing the call to the
            // user, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:000-0000-0000");
            intent.setData(data);
            startActivity(intent);
        });
        // Empty handler: the dialog closes itself after any button, so cancel needs no action.
        dialog1.setButton(AlertDialog.BUTTON_NEGATIVE,"取消",(dialog, which) -> {

        });
        dialog1.show();
    }
    @OnLongClick(R.id.activity_link_client_iv_code)
    public boolean onLongPress(View view){
        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        dialog1.setTitle("提示");
        dialog1.setMessage("保存图片");
        dialog1.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            dialog1.dismiss();
        });
        dialog1.setButton(AlertDialog.BUTTON_POSITIVE,"确定",(dialog, which) -> {
            // Copies the asset named qrcode to the path csgx/qrcode. The callback is attached to
            // the object this call returns, and each outcome shows one toast.
            FileUtils.getInstance(this).copyAssetsToSD("qrcode","csgx/qrcode")
                    .setFileOperateCallback(new FileUtils.FileOperateCallback() {
                        @Override
                        public void onSuccess() {
                            showToast("图片保存成功");
                        }

                        @Override
                        public void onFailed(String error) {
                            showToast("图片保存失败");
                        }
                    });
            // Closes the dialog right after starting the copy, without waiting for the callback.
            dialog1.dismiss();
        });
        

        dialog1.show();

        // Returning false reports the long press as not consumed to the view's click handling.
        return false;
    }

}
