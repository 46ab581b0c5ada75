/*
 * Lets the user choose how to register. Three buttons open EnterpriseRegisterActivity with
 * enterType 1 or 2, or open PersonRegisterActivity, and each choice closes this screen.
 * Long-pressing the code image asks whether to save it and, on confirmation, passes its bitmap to
 * SaveImgTools.saveImageToGallery.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.tools.SaveImgTools;

public class RegisterSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivRecode)
    ImageView ivRecode;

    /**
     * Set to this activity in initView so the dialog's anonymous listener can pass a Context
     * without referring to itself.
     */
    Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_select;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"注册");
        mContext = this;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        //保存图片
        ivRecode.setOnLongClickListener(view -> {
            //长按图片时提示是否保存到本地
            AlertDialog alertDialog = new AlertDialog.Builder(RegisterSelectActivity.this).create();
            // The dialog is built anew on each long press and shown immediately.
            alertDialog.setTitle("提示");
            alertDialog.setMessage("是否保存图片到本地");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The cast requires ivRecode to hold a BitmapDrawable; any other drawable type
                    // throws a ClassCastException here.
                    Bitmap bitmap = ((BitmapDrawable)ivRecode.getDrawable()).getBitmap();
                    SaveImgTools.saveImageToGallery(mContext,bitmap);
                }
            });
            // "取消" only dismisses the dialog.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            alertDialog.show();
            // Returning false leaves the long press unconsumed, so when the finger lifts the view
            // still goes through its normal click handling.
            return false;
        });
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * One handler serves all three options and tells them apart by view id.
     */
    @OnClick({R.id.activity_register_select_1,R.id.activity_register_select_2,R.id.activity_register_select_3})
    public void selectRegister(View view){
        switch (view.getId()){
            case R.id.activity_register_select_1:
                Bundle bundle1 = new Bundle();
                // The enterType value (1 here, 2 below) is the only difference between the two
                // enterprise paths.
                bundle1.putInt("enterType",1);
                forward(EnterpriseRegisterActivity.class,bundle1);
                // Finishing means Back from the registration form does not return to this chooser.
                finish();
                break;
            case R.id.activity_register_select_2:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("enterType",2);
                forward(EnterpriseRegisterActivity.class,bundle2);
                finish();
                break;
            case R.id.activity_register_select_3:
                // The personal path opens its form without any extras.
                forward(PersonRegisterActivity.class);
                finish();
                break;
        }
    }

}
