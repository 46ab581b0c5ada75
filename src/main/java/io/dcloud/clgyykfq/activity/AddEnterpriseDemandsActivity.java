/*
 * Collects an enterprise's demand registration in nine text fields and submits it through
 * AddEnterpriseDemandsPresenter. initView pre-fills the company name and code, and the real name
 * when there is one, from ConfigData's current user. It also turns the third and fourth fields
 * into single-choice pickers whose chosen index is kept in selIndex1 and selIndex2. onCommit first
 * requires a JWT token, then runs justInput over etInputs, then builds a parameter map in which
 * each picked name is joined to an id looked up in selId1 or selId2. The commit button stays
 * disabled from the request until showError re-enables it; success toasts and finishes the
 * activity.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import butterknife.BindViews;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.addEnterpriseDemands.AddEnterpriseDemandsPresenter;
import io.dcloud.clgyykfq.mvp.addEnterpriseDemands.AddEnterpriseDemandsView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AddEnterpriseDemandsActivity extends BaseActivity implements AddEnterpriseDemandsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_add_enterprise_demands_et_01)
    EditText et_01;
    @BindView(R.id.activity_add_enterprise_demands_et_02)
    EditText et_02;
    @BindView(R.id.activity_add_enterprise_demands_et_03)
    EditText et_03;
    @BindView(R.id.activity_add_enterprise_demands_et_04)
    EditText et_04;
    @BindView(R.id.activity_add_enterprise_demands_et_05)
    EditText et_05;
    @BindView(R.id.activity_add_enterprise_demands_et_06)
    EditText et_06;
    @BindView(R.id.activity_add_enterprise_demands_et_07)
    EditText et_07;
    @BindView(R.id.activity_add_enterprise_demands_et_08)
    EditText et_08;
    @BindView(R.id.activity_add_enterprise_demands_et_09)
    EditText et_09;
    @BindView(R.id.activity_add_enterprise_demands_tv_number)
    TextView tvNumber;
    @BindView(R.id.activity_add_enterprise_demands_tv_commit)
    TextView tvCommit;
    @BindViews({R.id.activity_add_enterprise_demands_et_01
            , R.id.activity_add_enterprise_demands_et_02
            , R.id.activity_add_enterprise_demands_et_03
            , R.id.activity_add_enterprise_demands_et_04
            , R.id.activity_add_enterprise_demands_et_05
            , R.id.activity_add_enterprise_demands_et_06
            , R.id.activity_add_enterprise_demands_et_07
            , R.id.activity_add_enterprise_demands_et_08
            , R.id.activity_add_enterprise_demands_et_09
    })
    EditText[] etInputs;
    /**
     * Created and attached to this view in initData; onCommit calls it, so it must be set before
     * the commit button is clicked.
     */
    AddEnterpriseDemandsPresenter addEnterpriseDemandsPresenter;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "企业诉求登记");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Only the first two fields and, when present, the real name are prefilled; the rest start
        // empty and are checked by justInput.
        T_User user = ConfigData.getCurrentUser();
        et_01.setText(user.getEntName());
        et_02.setText(user.getEntCode());
        // The area field opens a dialog on click; picking an item writes its label into the field
        // and its index into selIndex1, which also marks the checked item the next time the dialog
        // opens.
        et_03.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("选择区域");
            final String[] ss = new String[]{
                    "永定区"
                    , "武陵源区"
                    , "慈利县"
                    , "桑植县"
            };
            dialog.setSingleChoiceItems(ss, selIndex1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selIndex1 = which;
                    et_03.setText(ss[which]);
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.show();
        });
        // Same pattern for industry, with the chosen index kept in selIndex2 for the id lookup in
        // onCommit.
        et_04.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("选择所属产业");
            final String[] ss = new String[]{
                    "非金属矿物制品产业"
                    , "农副食品加工产业"
                    , "文旅用品产业"
                    , "电器机械与器材产业"
                    , "其它"
            };
            dialog.setSingleChoiceItems(ss, selIndex2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selIndex2 = which;
                    et_04.setText(ss[which]);
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.show();
        });
        if (!TextUtils.isEmpty(user.getRealName()))
            et_05.setText(user.getRealName());
    }

    /**
     * Both start at 1, so the second item is shown checked before any choice, and onCommit reads
     * the industry id at this index even if its dialog was never opened.
     */
    int selIndex1 = 1;
    int selIndex2 = 1;
    /**
     * Maps a picked area index to the id sent after the name; with the four area choices, entries
     * 0 to 3 give ids 1 to 4, so picking 慈利县 (index 2) is sent as 慈利县-3.
     */
    int[] selId1 = new int[]{
            1
            , 2
            , 3
            , 4
            , 5
            , 6
            , 7
            , 8
            , 9
            , 10
            , 11
            , 12
            , 13
            , 14
            , 15
            , 16
            , 17
            , 18
            , 20
            , 21
            , 22
    };
    /**
     * Same lookup for industry: picking the fifth choice, 其它 at index 4, gives selId2[4] = 5, sent
     * as 其它-5.
     */
    int[] selId2 = new int[]{
            1
            , 2
            , 3
            , 4
            , 5
            , 6
            , 7
            , 8
            , 9
            , 10
            , 12
            , 13
            , 14
            , 15
            , 16
            , 17
            , 19
            , 20
            , 21
            , 22
            , 24
            , 25
            , 23
    };
    //下标2（区域）可以不填
    List<Integer> ignoreIndex = Arrays.asList(2);

    /**
     * Returns true to mean stop: it toasts and reports the first empty field, skipping the indices
     * in ignoreIndex. Positions follow the etInputs order, so index 2 is et_03; with every other
     * field filled it returns false.
     */
    private boolean justInput() {
        for (int i = 0; i < etInputs.length; i++) {
            if (ignoreIndex.contains(i))
                continue;
            String s = etInputs[i].getText().toString();
            if (TextUtils.isEmpty(s)) {
                this.centerToast("有必填项未填写");
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        addEnterpriseDemandsPresenter = new AddEnterpriseDemandsPresenter();
        addEnterpriseDemandsPresenter.attachView(this);
    }

    @Override
    public void addEnterpriseDemandsSuccess(String responseStr) {//responseStr为无用字段
        // Wrapped in runOnUiThread so the presenter may call back from any thread; finish closes
        // the form once registration succeeds.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("登记成功");
                finish();
            }
        });
    }

    /**
     * Runs on the commit view's click. Without a JWT token it only offers a login screen (request
     * code 302) and returns, so nothing is sent until the user taps commit again after logging in.
     */
    public void onCommit(View view) {
        T_User user = ConfigData.getCurrentUser();
        if (TextUtils.isEmpty(user.getJwtToken())) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle("提示");
            dialog.setMessage("您尚未登录，是否去登录");
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (d, i) -> {
            });
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "去登录", (d, i) -> {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 302);
            });
            dialog.show();
            return;
        }

        // Validation runs only after the login check, so a user who is not logged in sees the
        // login prompt before any missing-field toast.
        if (justInput())
            return;

        HashMap params = new HashMap<>();
        params.put("entId", user.getEntId());
        params.put("entName", et_01.getText().toString());
        params.put("entCode", et_02.getText().toString());
        // Area is optional and sent like industry, as the name, "-" and the id at selIndex1.
        params.put("areaName", TextUtils.isEmpty(et_03.getText()) ? "" : et_03.getText().toString() + "-" + selId1[selIndex1]);
        // Industry is required by justInput, so its id is always appended, unlike the optional
        // area.
        params.put("industryName", et_04.getText().toString() + "-" + selId2[selIndex2]);
        params.put("legalPerson", et_05.getText().toString());
        params.put("corporatePerson", et_06.getText().toString());
        params.put("contactMobile", et_07.getText().toString());
        params.put("site", et_08.getText().toString());
        params.put("appealpoint", et_09.getText().toString());

        addEnterpriseDemandsPresenter.addEnterpriseDemands(params);
        // Disabled after the request is handed off so a second tap cannot submit twice; only
        // showError turns it back on, while success finishes the activity.
        tvCommit.setEnabled(false);
    }

    @Override
    public void showError(String msg) {
        // Re-enables commit so the user can correct the form and retry after the toast.
        runOnUiThread(() -> {
            showToast(msg);
            tvCommit.setEnabled(true);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_enterprise_demands;
    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void hideLoading() {

    }
}
