/*
 * Form for posting a financing need on behalf of the signed-in user's enterprise. onCommit checks
 * for a login token and five filled fields, then builds a map from the form plus the user's
 * enterprise name and code. It hands that map to the presenter created in initData. On success the
 * presenter calls addFinancingNeedsSuccess, which shows a dialog whose button clears the form for
 * the next entry.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.addFinancingNeeds.AddFinancingNeedsPresenter;
import io.dcloud.clgyykfq.mvp.addFinancingNeeds.AddFinancingNeedsView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;

public class NeedToReleaseActivity extends BaseActivity implements AddFinancingNeedsView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.fragment_financial_demand_et_name)
    EditText etName;
    @BindView(R.id.fragment_financial_demand_et_tel)
    EditText etTel;
    @BindView(R.id.fragment_financial_demand_et_address)
    EditText etAddress;
    @BindView(R.id.fragment_financial_demand_et_money)
    EditText etMoney;
    @BindView(R.id.fragment_financial_demand_et_intro)
    EditText etIntro;

    AddFinancingNeedsPresenter addFinancingNeedsPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_need_to_release;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"发布需求");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)      //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        addFinancingNeedsPresenter=new AddFinancingNeedsPresenter();
        addFinancingNeedsPresenter.attachView(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.fragment_financial_demand_tv_commit) public void onCommit(View v){
        // An empty or null JWT token counts as not logged in and stops the submit before any field
        // is checked.
        if(TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())){
            showToast("请先登录");
            return;
        }
        // All five inputs are required; a value of only spaces is not empty for TextUtils.isEmpty,
        // so it passes this check.
        if(TextUtils.isEmpty(etName.getText().toString())
                ||TextUtils.isEmpty(etTel.getText().toString())
                ||TextUtils.isEmpty(etAddress.getText().toString())
                ||TextUtils.isEmpty(etMoney.getText().toString())
                ||TextUtils.isEmpty(etIntro.getText().toString())){
            showToast("有必填项未填");
            return;
        }

        T_User t_user=ConfigData.getCurrentUser();
        HashMap<String,Object> data=new HashMap<>();
        data.put("entName",t_user.getEntName());
        data.put("entCode",t_user.getEntCode());
        // areaName, industryName and legalPerson are always sent as empty strings; the remaining
        // entries come from the form or the current user.
        data.put("areaName","");
        data.put("industryName","");
        data.put("legalPerson","");
        data.put("contactor",etName.getText().toString());
        data.put("contactMobile",etTel.getText().toString());
        data.put("address",etAddress.getText().toString());
        // The amount is sent as the raw typed text and is not parsed as a number here.
        data.put("financingAmount",etMoney.getText().toString());
        data.put("intro",etIntro.getText().toString());

        addFinancingNeedsPresenter.addFinancingNeeds(data);
    }

    @Override
    public void addFinancingNeedsSuccess(String msg) {
        runOnUiThread(()->{
            // The dialog's only button is set as the negative button; clicking it empties all five
            // inputs so the form can be filled again.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("提交成功")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            etName.setText("");
                            etTel.setText("");
                            etAddress.setText("");
                            etMoney.setText("");
                        etIntro.setText("");
                        }
                    })
                    .show();
        });
    }
}
