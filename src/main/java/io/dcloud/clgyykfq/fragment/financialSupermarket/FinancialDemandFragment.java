/*
 * Collects a financing-need form from five text fields and submits it through
 * AddFinancingNeedsPresenter. The fields, and the commit button's call to onCommit, are wired by
 * FinancialDemandFragment_ViewBinding. The presenter is created and attached in initData. onCommit
 * checks for a login token and for five filled fields, then builds the request map and hands it to
 * the presenter. On success the presenter calls back addFinancingNeedsSuccess, which shows a
 * confirmation dialog whose button clears the form. The loading and error callbacks are empty, so
 * a failed submit gives the user no feedback.
 */
package io.dcloud.clgyykfq.fragment.financialSupermarket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.addFinancingNeeds.AddFinancingNeedsPresenter;
import io.dcloud.clgyykfq.mvp.addFinancingNeeds.AddFinancingNeedsView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;

public class FinancialDemandFragment extends BaseFragment implements AddFinancingNeedsView {

    /**
     * Created in initData; onCommit calls it without a null check, so initData must have run
     * before the commit button can be used.
     */
    AddFinancingNeedsPresenter addFinancingNeedsPresenter;

    @Override
    protected void initView(View rootView) {

    }

    @Override
    public void initData() {
        super.initData();
        addFinancingNeedsPresenter = new AddFinancingNeedsPresenter();
        // Registers this fragment as the view that receives addFinancingNeedsSuccess and the
        // loading and error callbacks.
        addFinancingNeedsPresenter.attachView(this);
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_financial_demand;
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * These five fields are assigned by the generated view binding and set back to null by its
     * unbind, so they are usable only while the view is bound.
     */
    EditText etName;
    EditText etTel;
    EditText etAddress;
    EditText etMoney;
    EditText etIntro;


    /**
     * Not called from this class; the binding's debounced click listener on the commit button
     * calls it with the clicked view.
     */
    public void onCommit(View view) {
        // A null or empty token counts as logged out, and no request is sent.
        if (TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())){
            showToast("请先登录");
        }else if (!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etTel.getText().toString()) && !TextUtils.isEmpty(etAddress.getText().toString()) && !TextUtils.isEmpty(etMoney.getText().toString()) && !TextUtils.isEmpty(etIntro.getText().toString())) {
            T_User user = ConfigData.getCurrentUser();
            HashMap<String, Object> params = new HashMap<>();
            params.put("entName", user.getEntName());
            params.put("entCode", user.getEntCode());
            // These three keys are always sent as empty strings, not left out of the map.
            params.put("areaName", "");
            params.put("industryName", "");
            params.put("legalPerson", "");

            params.put("contactor", etName.getText().toString());
            params.put("contactMobile", etTel.getText().toString());
            params.put("address", etAddress.getText().toString());
            // The amount is sent as the raw typed text and is not parsed or checked as a number
            // here.
            params.put("financingAmount", etMoney.getText().toString());
            params.put("intro", etIntro.getText().toString());

            addFinancingNeedsPresenter.addFinancingNeeds(params);
        } else {
            showToast("有必填项未填");
        }
    }

    @Override
    public void addFinancingNeedsSuccess(String msg) {
        // The callback can arrive after the fragment has left its activity; getActivity() is then
        // null and the dialog is skipped.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The dialog and the EditText updates must run on the main thread, so they are posted
        // there in case the presenter calls back from another thread.
        activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage("提交成功");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The form is cleared only when this button is pressed; closing the dialog any
                    // other way keeps the entered text.
                    etName.setText("");
                    etTel.setText("");
                    etAddress.setText("");
                    etMoney.setText("");
                    etIntro.setText("");
                }
            });
            builder.show();
        });
    }
}
