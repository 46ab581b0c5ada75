/*
 * Shows one investment or financing project. The id passed in the launching Intent's extras is
 * sent to QueryFundingModelByIdPresenter, and its success callback fills the text views with the
 * project's fields. The view fields are assigned by the binding class, which also sends taps on
 * the contact mobile view to tvCall and taps on the service-phone row to tvCallServer. Both call
 * paths ask the user to confirm before the dialer opens.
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
import io.dcloud.clgyykfq.mvp.queryFundingModelById.QueryFundingModelByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryFundingModelById.QueryFundingModelByIdView;

public class FinancingProjectActivity extends BaseActivity implements QueryFundingModelByIdView {


    Toolbar toolbar;
    TextView tvTitle;
    TextView tvProjectName;
    TextView tvInvestableAmountStr;
    TextView tvInvestmentHorizonStr;
    TextView tvCooperation;
    TextView tvContacts;
    TextView tvContactMobile;
    TextView tvIntro;

    /**
     * Project id read from the Intent extras in initView and sent as the query key in initData, so
     * initView must have run before initData or the query key is null.
     */
    private String id ;

    /**
     * Reads the number from the text that the success callback placed in tvContactMobile. Before
     * data arrives that text is empty, so the tap does nothing. ACTION_DIAL only opens the dialer
     * with the number filled in (text 12345 becomes tel:12345), and the user still places the
     * call.
     */
    public void tvCall(View view) {
        //获取需要拨打的电话号码
        String phone = tvContactMobile.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        //确认后跳转到拨号界面
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给该联系人");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨号", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });
        builder.show();

    }

    /**
     * Uses the same confirm-then-dial flow as tvCall, but the number comes from the tel_server
     * string resource and is shown in the dialog message.
     */
    public void tvCallServer(View view) {
        //获取需要拨打的电话号码
        String phone = getResources().getString(R.string.tel_server);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        //确认后跳转到拨号界面
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给：" + phone);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨号", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });
        builder.show();

    }


    @Override
    public void initView() {

        // Assumes the launching Intent carries extras with an "id" key; getExtras() returns null
        // when no extras were attached.
        id = getIntent().getExtras().getString("id");


        setToolbar(toolbar, tvTitle, "投融资项目");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        QueryFundingModelByIdPresenter p = new QueryFundingModelByIdPresenter();
        // The presenter must be attached before the query so that it has a view to deliver
        // queryFundingModelByIdSuccess to.
        p.attachView(this);

        p.queryFundingModelById(id);

    }


    /**
     * The loading and error callbacks are empty, so a failed query leaves the fields blank and
     * shows no message.
     */
    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financing_project;
    }

    @Override
    public void queryFundingModelByIdSuccess(ExtendMap<String, Object> resultData) {

        // Views are only touched on the main thread, whichever thread the presenter calls back on.
        runOnUiThread(() -> {
            //装填数据
            tvProjectName.setText(resultData.getString("projectName"));
            tvInvestableAmountStr.setText(resultData.getString("investableAmountStr"));
            tvInvestmentHorizonStr.setText(resultData.getString("investmentHorizonStr"));
            tvCooperation.setText(resultData.getString("cooperation"));
            tvContacts.setText(resultData.getString("contact"));
            tvContactMobile.setText(resultData.getString("contactMobile"));
            tvIntro.setText(resultData.getString("intro"));

        });

    }

}
