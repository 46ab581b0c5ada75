/*
 * Shows one monitoring record as a read-only form of EditTexts. initView reads the record id from
 * the launching intent, sets up the toolbar and status bar, and makes every field non-editable.
 * initData then asks FindMonitorByIdPresenter for that id, with this activity attached as its
 * view. The result arrives in findMonitorByIdSuccess, which copies each value from the returned
 * map into its field on the main thread. The etInputs list exists only to apply the read-only
 * style to all fields in one loop.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.findMonitorById.FindMonitorByIdPresenter;
import io.dcloud.clgyykfq.mvp.findMonitorById.FindMonitorByIdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FindMonitorByIdView so the presenter can call back with the loaded record.
 */
public class NewMonitoringInfoActivity extends BaseActivity implements FindMonitorByIdView {
    Toolbar toolbar;
    TextView tvTitle;

    //遍历赋值调整统一的不可编辑样式
    List<EditText> etInputs = new ArrayList<>();

    /**
     * Record id from the intent's 'id' extra; initView sets it, and initData must not run before
     * that.
     */
    private String id;
    EditText etMonth;
    EditText etChanZhi01;
    EditText etChanZhi02;
    EditText etChanZhi03;
    EditText etChanZhi04;
    EditText etChanZhi05;
    EditText etChanZhi06;
    EditText etXiaoShouChanZhi01;
    EditText etXiaoShouChanZhi02;
    EditText etXiaoShouChanZhi03;
    EditText etXiaoShouChanZhi04;
    EditText etXiaoShouChanZhi05;
    EditText etXiaoShouChanZhi06;
    EditText etChanXiaoLv01;
    EditText etChanXiaoLv02;
    EditText etChanXiaoLv03;
    EditText etChanXiaoLv04;
    EditText etChuKouJiaoHuoZhi01;
    EditText etChuKouJiaoHuoZhi02;
    EditText etChuKouJiaoHuoZhi03;
    EditText etChuKouJiaoHuoZhi04;
    EditText etChuKouJiaoHuoZhi05;
    EditText etChuKouJiaoHuoZhi06;
    EditText etSheBeiLiYongLv01;
    EditText etYingYeShouRu01;
    EditText etYingYeShouRu02;
    EditText etYingYeShouRu03;
    EditText etYingYeShouRu04;
    EditText etYingYeShouRu05;
    EditText etYingYeShouRu06;
    EditText etLiRunZongE01;
    EditText etLiRunZongE02;
    EditText etLiRunZongE03;
    EditText etLiRunZongE04;
    EditText etLiRunZongE05;
    EditText etLiRunZongE06;
    EditText etYingShouZhangKuan01;
    EditText etYingShouZhangKuan02;
    EditText etYingShouZhangKuan03;
    EditText etCunHuo01;
    EditText etCunHuo02;
    EditText etCunHuo03;
    EditText etChanChengPin01;
    EditText etChanChengPin02;
    EditText etChanChengPin03;
    EditText etShengChanJingYing01;
    EditText etShengChanJingYing02;

    @Override
    public void initView() {
        // getExtras() returns null when the intent carries no extras, and this line would then
        // throw. Callers must start this screen with an 'id' extra.
        id = getIntent().getExtras().getString("id");
        setToolbar(toolbar, tvTitle, "监测详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Adds all 47 fields to etInputs; any field still null at this point would make the loop
        // inside throw.
        initEditViewList();
        //设置所有输入框不可点击
        for (int i = 0; i < etInputs.size(); i++) {
            EditText editText = etInputs.get(i);
            editText.setClickable(false);
        }
    }


    @Override
    public void initData(Bundle mSavedInstanceState) {
        super.initData(mSavedInstanceState);
        // The view is attached before the request is made, so the presenter has somewhere to
        // report to. The loaded record comes back through findMonitorByIdSuccess.
        FindMonitorByIdPresenter findMonitorByIdPresenter = new FindMonitorByIdPresenter();
        findMonitorByIdPresenter.attachView(this);
        findMonitorByIdPresenter.findMonitorById(id);
    }

    /**
     * 控件遍历设置
     */
    private void initEditViewList() {
        // Every field is listed exactly once; a field left out here would stay editable.
        etInputs.add(etMonth);
        etInputs.add(etChanZhi01);
        etInputs.add(etChanZhi02);
        etInputs.add(etChanZhi03);
        etInputs.add(etChanZhi04);
        etInputs.add(etChanZhi05);
        etInputs.add(etChanZhi06);
        etInputs.add(etXiaoShouChanZhi01);
        etInputs.add(etXiaoShouChanZhi02);
        etInputs.add(etXiaoShouChanZhi03);
        etInputs.add(etXiaoShouChanZhi04);
        etInputs.add(etXiaoShouChanZhi05);
        etInputs.add(etXiaoShouChanZhi06);
        etInputs.add(etChanXiaoLv01);
        etInputs.add(etChanXiaoLv02);
        etInputs.add(etChanXiaoLv03);
        etInputs.add(etChanXiaoLv04);
        etInputs.add(etChuKouJiaoHuoZhi01);
        etInputs.add(etChuKouJiaoHuoZhi02);
        etInputs.add(etChuKouJiaoHuoZhi03);
        etInputs.add(etChuKouJiaoHuoZhi04);
        etInputs.add(etChuKouJiaoHuoZhi05);
        etInputs.add(etChuKouJiaoHuoZhi06);
        etInputs.add(etSheBeiLiYongLv01);
        etInputs.add(etYingYeShouRu01);
        etInputs.add(etYingYeShouRu02);
        etInputs.add(etYingYeShouRu03);
        etInputs.add(etYingYeShouRu04);
        etInputs.add(etYingYeShouRu05);
        etInputs.add(etYingYeShouRu06);
        etInputs.add(etLiRunZongE01);
        etInputs.add(etLiRunZongE02);
        etInputs.add(etLiRunZongE03);
        etInputs.add(etLiRunZongE04);
        etInputs.add(etLiRunZongE05);
        etInputs.add(etLiRunZongE06);
        etInputs.add(etYingShouZhangKuan01);
        etInputs.add(etYingShouZhangKuan02);
        etInputs.add(etYingShouZhangKuan03);
        etInputs.add(etCunHuo01);
        etInputs.add(etCunHuo02);
        etInputs.add(etCunHuo03);
        etInputs.add(etChanChengPin01);
        etInputs.add(etChanChengPin02);
        etInputs.add(etChanChengPin03);
        etInputs.add(etShengChanJingYing01);
        etInputs.add(etShengChanJingYing02);
        // Blocks both touch and keyboard input: not clickable, not focusable, and TYPE_NULL so no
        // soft keyboard opens. Text can still be set from code, which findMonitorByIdSuccess
        // relies on.
        for (int i = 0; i < etInputs.size(); i++) {
            EditText editText = etInputs.get(i);
            editText.setClickable(false);
            editText.setFocusable(false);
            editText.setInputType(InputType.TYPE_NULL);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_monitoring_info;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void findMonitorByIdSuccess(ExtendMap<String, Object> data) {
        // runOnUiThread makes every setText run on the main thread, whichever thread the presenter
        // reports on.
        runOnUiThread(() -> {
            etMonth.setText(data.getString("monthsStr"));
            // Rows with six fields share a numbering: 01 takes the base key, 02 its 'Last' key and
            // 03 its rate. 04 to 06 do the same for the total keys. For example, here 01 is
            // outputAmount and 04 is totalOutputAmount. The order of assignments within a row does
            // not matter.
            etChanZhi01.setText(data.getString("outputAmount"));
            etChanZhi02.setText(data.getString("outputAmountLast"));
            etChanZhi04.setText(data.getString("totalOutputAmount"));
            etChanZhi05.setText(data.getString("totalOutputAmountLast"));
            etChanZhi03.setText(data.getString("outputRate"));
            etChanZhi06.setText(data.getString("totalOutputRate"));

            // The sales row, and the export row below it, use the same 01–06 numbering as the
            // output row, though their lines are set in a different order.
            etXiaoShouChanZhi01.setText(data.getString("saleAmount"));
            etXiaoShouChanZhi04.setText(data.getString("totalSaleAmount"));
            etXiaoShouChanZhi02.setText(data.getString("saleAmountLast"));
            etXiaoShouChanZhi05.setText(data.getString("totalSaleAmountLast"));
            etXiaoShouChanZhi03.setText(data.getString("saleRate"));
            etXiaoShouChanZhi06.setText(data.getString("totalSaleRate"));

            // This row has no rate column: 01 and 02 take the value and its 'Last' value, and 03
            // and 04 take the total and its 'Last' value.
            etChanXiaoLv01.setText(data.getString("outputSaleRate"));
            etChanXiaoLv02.setText(data.getString("outputSaleRateLast"));
            etChanXiaoLv03.setText(data.getString("totalOutputSaleRate"));
            etChanXiaoLv04.setText(data.getString("totalOutputSaleRateLast"));

            etChuKouJiaoHuoZhi01.setText(data.getString("exitAmount"));
            etChuKouJiaoHuoZhi04.setText(data.getString("totalExitAmount"));
            etChuKouJiaoHuoZhi03.setText(data.getString("exitRate"));
            etChuKouJiaoHuoZhi06.setText(data.getString("totalExitRate"));
            etChuKouJiaoHuoZhi02.setText(data.getString("exitAmountLast"));
            etChuKouJiaoHuoZhi05.setText(data.getString("totalExitAmountLast"));

            etSheBeiLiYongLv01.setText(data.getString("capacityRate"));

            // Here the month keys fill 01–03 (monthIncome, monthIncomeLast, monthIncomeRate) and
            // the income keys fill 04–06.
            etYingYeShouRu02.setText(data.getString("monthIncomeLast"));
            etYingYeShouRu05.setText(data.getString("incomeAmountLast"));
            etYingYeShouRu01.setText(data.getString("monthIncome"));
            etYingYeShouRu04.setText(data.getString("incomeAmount"));
            etYingYeShouRu03.setText(data.getString("monthIncomeRate"));
            etYingYeShouRu06.setText(data.getString("incomeRate"));

            etLiRunZongE02.setText(data.getString("monthProfit"));
            etLiRunZongE04.setText(data.getString("profitAmount"));
            etLiRunZongE03.setText(data.getString("monthProfitRate"));
            etLiRunZongE06.setText(data.getString("profitRate"));
            etLiRunZongE01.setText(data.getString("monthProfitLast"));
            etLiRunZongE05.setText(data.getString("profitAmountLast"));

            // The receivable, stock and product rows hold only a value, its 'Last' value and a
            // rate, in fields 01 to 03.
            etYingShouZhangKuan01.setText(data.getString("receivable"));
            etYingShouZhangKuan02.setText(data.getString("receivableLast"));
            etYingShouZhangKuan03.setText(data.getString("receivableRate"));
            etCunHuo01.setText(data.getString("stock"));
            etCunHuo02.setText(data.getString("stockLast"));
            etCunHuo03.setText(data.getString("stockRate"));
            etChanChengPin01.setText(data.getString("productAmount"));
            etChanChengPin02.setText(data.getString("productAmountLast"));
            etChanChengPin03.setText(data.getString("productAmountRate"));
            // The last two fields hold free text: 01 takes 'achievement' and 02 takes 'question'.
            etShengChanJingYing02.setText(data.getString("question"));
            etShengChanJingYing01.setText(data.getString("achievement"));
        });
    }
}
