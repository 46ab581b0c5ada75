/*
 * Shows the details of one financial product fetched by id and offers to call the product contact
 * or a service number. initView reads the id from the intent extras, and initData sends it to
 * QueryFinancialProductsByIdPresenter, so initView must run first. The success callback fills six
 * text views on the UI thread. tvCall and tvCallServer each confirm through a dialog before
 * placing or dialling a call.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryFinancialProductsById.QueryFinancialProductsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryFinancialProductsById.QueryFinancialProductsByIdView;

public class FinancialProductsActivity extends BaseActivity implements QueryFinancialProductsByIdView {
    /**
     * Null until initView reads it from the extras.
     */
    private String id;
    // ----------------------------------------------------------------------------------------------------------------
    //                                                R.layout.resId
    // ----------------------------------------------------------------------------------------------------------------
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvFundClass;
    TextView tvExploitingEntity;
    TextView tvOfficeSpace;
    TextView tvContacts;
    TextView tvContactMobile;
    TextView tvIntro;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_products;
    }

    @Override
    public void initView() {
        id = getIntent().getExtras().getString("id");
        setToolbar(toolbar,tvTitle,"金融产品");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)  //顶部状态栏颜色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        QueryFinancialProductsByIdPresenter queryFinancialProductsByIdPresenter=new QueryFinancialProductsByIdPresenter();
        queryFinancialProductsByIdPresenter.attachView(this);
        // The presenter is kept only in this local variable.
        queryFinancialProductsByIdPresenter.queryFinancialProductsById(id);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void queryFinancialProductsByIdSuccess(ExtendMap<String, Object> message) {
        // Each field of the response goes to its own text view, updated on the UI thread because
        // the callback may arrive from another thread.
        runOnUiThread(()->{
            tvFundClass.setText(message.getString("fundClass"));
            tvExploitingEntity.setText(message.getString("exploitingEntity"));
            tvOfficeSpace.setText(message.getString("officeSpace"));
            tvContacts.setText(message.getString("contacts"));
            tvContactMobile.setText(message.getString("contactMobile"));
            tvIntro.setText(message.getString("intro"));
        });
    }

    public void tvCall(View view) {
        // The number is read from the text view, so before data arrives it is empty and the tap
        // does nothing.
        String phoneNumber = tvContactMobile.getText().toString();
        if (TextUtils.isEmpty(phoneNumber))
            return;
        AlertDialog.Builder myBuilder = new AlertDialog.Builder(FinancialProductsActivity.this);
        myBuilder.setTitle("提示");
        myBuilder.setMessage("是否打电话给该联系人");
        myBuilder.setNegativeButton("取消", null);
        myBuilder.setPositiveButton("拨号", (dialog, which) -> {
            Intent intent = new Intent();
            // ACTION_CALL places the call directly without stopping at the dialer.
            intent.setAction(Intent.ACTION_CALL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            try {
                startActivity(intent);
            } catch (SecurityException e) {
                // Without the CALL_PHONE permission the dialer opens with the number instead.
                startActivity(intent.setAction(Intent.ACTION_DIAL));
            }
        });
        myBuilder.show();


    }

    /**
     * 确认后进入拨号界面
     * */
    public void tvCallServer(View view) {
        // The service number comes from a string resource, and an empty resource makes the tap do
        // nothing.
        String server_tel = getResources().getString(R.string.tel_server);
        if (TextUtils.isEmpty(server_tel))
            return;
        AlertDialog.Builder myBuilder = new AlertDialog.Builder(FinancialProductsActivity.this);
        myBuilder.setTitle("提示");
        myBuilder.setMessage("是否打电话给：" + server_tel);
        myBuilder.setNegativeButton("取消", null);
        myBuilder.setPositiveButton("拨号", (dialog, which) -> {
            Intent intent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + server_tel));
            startActivity(intent);
        });
        myBuilder.show();
    }
}
