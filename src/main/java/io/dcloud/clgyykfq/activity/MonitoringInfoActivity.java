/*
 * Shows one monthly monitoring record for the user's enterprise and lets it be sent again as a new
 * submission. initView reads the record id from the intent and makes every option control
 * display-only. initData attaches both presenters and asks for that record. findMonitorByIdSuccess
 * copies the returned fields into the text boxes and ticks the stored option choices. onCommit
 * checks the required fields, builds a key/value map and hands it to AddMonitorPresenter, and
 * addMonitorSuccess then closes the screen.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.addMonitor.AddMonitorPresenter;
import io.dcloud.clgyykfq.mvp.addMonitor.AddMonitorView;
import io.dcloud.clgyykfq.mvp.findMonitorById.FindMonitorByIdPresenter;
import io.dcloud.clgyykfq.mvp.findMonitorById.FindMonitorByIdView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for two presenters: the lookup presenter delivers a fetched record through
 * findMonitorByIdSuccess, and the add presenter reports a finished save through addMonitorSuccess.
 */
public class MonitoringInfoActivity extends BaseActivity implements AddMonitorView, FindMonitorByIdView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_title) TextView tvTitle;

    /**
     * The numbered option groups line up by position with the parsed option list in
     * findMonitorByIdSuccess: rg_24 takes entry 0, the cb_25 boxes entry 1, rg_26 entry 2, rg_27
     * entry 3, rg_28 entry 4 and rg_29 entry 5.
     */
    @BindView(R.id.rg_24) RadioGroup rg_24;
    @BindView(R.id.rb_24_1) RadioButton rb_24_1;
    @BindView(R.id.rb_24_2) RadioButton rb_24_2;

    @BindView(R.id.cb_25_1) CheckBox cb_25_1;
    @BindView(R.id.cb_25_2) CheckBox cb_25_2;
    @BindView(R.id.cb_25_3) CheckBox cb_25_3;
    @BindView(R.id.cb_25_4) CheckBox cb_25_4;

    @BindView(R.id.rg_26) RadioGroup rg_26;
    @BindView(R.id.rb_26_1) RadioButton rb_26_1;
    @BindView(R.id.rb_26_2) RadioButton rb_26_2;
    @BindView(R.id.rb_26_3) RadioButton rb_26_3;
    @BindView(R.id.rb_26_4) RadioButton rb_26_4;

    @BindView(R.id.rg_27) RadioGroup rg_27;
    @BindView(R.id.rb_27_1) RadioButton rb_27_1;
    @BindView(R.id.rb_27_2) RadioButton rb_27_2;
    @BindView(R.id.rb_27_3) RadioButton rb_27_3;
    @BindView(R.id.rb_27_4) RadioButton rb_27_4;
    @BindView(R.id.rb_27_5) RadioButton rb_27_5;

    @BindView(R.id.rg_28) RadioGroup rg_28;
    @BindView(R.id.rb_28_1) RadioButton rb_28_1;
    @BindView(R.id.rb_28_2) RadioButton rb_28_2;

    @BindView(R.id.rg_29) RadioGroup rg_29;
    @BindView(R.id.rb_29_1) RadioButton rb_29_1;
    @BindView(R.id.rb_29_2) RadioButton rb_29_2;
    @BindView(R.id.rb_29_3) RadioButton rb_29_3;
    @BindView(R.id.rb_29_4) RadioButton rb_29_4;
    @BindView(R.id.rb_29_5) RadioButton rb_29_5;

    /**
     * et_00 holds the month text, and each later field carries one record value.
     * findMonitorByIdSuccess fills each field from a map key, and onCommit reads it back under the
     * same key, so one record travels in and out through matching keys.
     */
    @BindView(R.id.et_00) EditText et_00;
    @BindView(R.id.et_01) EditText et_01;
    @BindView(R.id.et_02) EditText et_02;
    @BindView(R.id.et_03) EditText et_03;
    @BindView(R.id.et_04) EditText et_04;
    @BindView(R.id.et_05) EditText et_05;
    @BindView(R.id.et_06) EditText et_06;
    @BindView(R.id.et_07) EditText et_07;
    @BindView(R.id.et_08) EditText et_08;
    @BindView(R.id.et_09) EditText et_09;
    @BindView(R.id.et_10) EditText et_10;
    @BindView(R.id.et_11) EditText et_11;
    @BindView(R.id.et_12) EditText et_12;
    @BindView(R.id.et_13) EditText et_13;
    @BindView(R.id.et_14) EditText et_14;
    @BindView(R.id.et_15) EditText et_15;
    @BindView(R.id.et_16) EditText et_16;
    @BindView(R.id.et_17) EditText et_17;
    @BindView(R.id.et_18) EditText et_18;
    @BindView(R.id.et_19) EditText et_19;
    @BindView(R.id.et_19_1) EditText et_19_1;
    @BindView(R.id.et_19_2) EditText et_19_2;
    @BindView(R.id.et_20) EditText et_20;
    @BindView(R.id.et_21) EditText et_21;
    @BindView(R.id.et_21_1) EditText et_21_1;
    @BindView(R.id.et_21_2) EditText et_21_2;
    @BindView(R.id.et_22) EditText et_22;
    @BindView(R.id.et_23) EditText et_23;

    // 不用输入的
    List<Integer> ignoreIndex = Arrays.asList(18, 19, 20, 21);

    /**
     * Positions in this array are what justInput walks over and what ignoreIndex refers to when it
     * exempts fields.
     */
    EditText[] etInputs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitoring_info;
    }

    /**
     * Created in initData, and onCommit calls it directly, so a submit that happened before
     * initData ran would find it null.
     */
    AddMonitorPresenter addMonitorPresenter;

    @Override
    public void initView() {

        // Disabling clicks on every group and option keeps the choices display-only. The
        // setChecked calls in findMonitorByIdSuccess still take effect, because they do not go
        // through click handling.
        rg_24.setClickable(false);
        rb_24_1.setClickable(false);
        rb_24_2.setClickable(false);

        cb_25_1.setClickable(false);
        cb_25_2.setClickable(false);
        cb_25_3.setClickable(false);
        cb_25_4.setClickable(false);

        rg_26.setClickable(false);
        rb_26_1.setClickable(false);
        rb_26_2.setClickable(false);
        rb_26_3.setClickable(false);
        rb_26_4.setClickable(false);

        rg_27.setClickable(false);
        rb_27_1.setClickable(false);
        rb_27_2.setClickable(false);
        rb_27_3.setClickable(false);
        rb_27_4.setClickable(false);
        rb_27_5.setClickable(false);

        rg_28.setClickable(false);
        rb_28_1.setClickable(false);
        rb_28_2.setClickable(false);

        rg_29.setClickable(false);
        rb_29_1.setClickable(false);
        rb_29_2.setClickable(false);
        rb_29_3.setClickable(false);
        rb_29_4.setClickable(false);
        rb_29_5.setClickable(false);

        // Needs the launching intent to carry extras with an "id" string; if getExtras() returns
        // null this line throws. initData later passes this value to findMonitorById.
        id = getIntent().getExtras().getString("id");
        setToolbar(toolbar, tvTitle, "监测");

        // Gives a white status bar with dark icons, and fitsSystemWindows keeps the layout from
        // drawing underneath it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The text fields get the same non-clickable treatment as the option controls above.
        et_00.setClickable(false);
        for (int i = 0; i < etInputs.length; i++) {
            etInputs[i].setClickable(false);
        }
    }

    /**
     * Returns true, after showing a toast, at the first required field that is empty, and the
     * caller treats true as a reason to stop. False means every checked field has text. Indices 18
     * to 21 in ignoreIndex are skipped: an empty field at index 19 passes, while an empty one at
     * index 17 ends the loop there and returns true.
     */
    private boolean justInput() {
        for (int i = 0; i < etInputs.length; i++) {
            if (!ignoreIndex.contains(i)) {
                if (TextUtils.isEmpty(etInputs[i].getText().toString())) {
                    centerToast("有必填项未填写");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The record key taken from the intent in initView and read by initData for the lookup.
     */
    private String id;

    TimePickerView pvTime;
    /**
     * Builds a picker that starts on selectedDate and allows only dates between startDate and
     * endDate. When a date is chosen, it writes that date as year-month text into the view passed
     * to the listener.
     */
    private TimePickerView getPvTime(Calendar selectedDate, Calendar startDate, Calendar endDate) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The cast requires the view handed to the picker to be a TextView; any other view
                // type throws here.
                TextView tv = (TextView) v;
                tv.setText(getTimes(date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate) //时间选择器 设置选择的时间
                .setRangDate(startDate, endDate) //时间选择器的范围
                .setDecorView(null) //非Activity根布局 (即 DecorViews) 此设置不用设置
                .build();

        return pvTime;
    }

    /**
     * 获取时间
     */
    private String getTimes(Date date) {
        // The "yyyy-MM" pattern gives a four-digit year, a hyphen and a two-digit month padded
        // with a zero, so the third month appears as "03".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }


    /**
     * 选择时间
     */
    public void onSelectDate(View view) {
    }

    /**
     * Stops as soon as justInput reports an empty required field. Otherwise it gathers the current
     * field texts under the same keys findMonitorByIdSuccess reads from, then sends them in one
     * call.
     */
    public void onCommit(View view) {
        // 填写内容
        if (justInput()) {
            return;
        }

        // Links the submitted map to the enterprise of the user stored in ConfigData.
        T_User user = ConfigData.getCurrentUser();

        HashMap<String, Object> map = new HashMap<>();
        map.put("entId", user.getEntId());
        map.put("monthsStr", et_00.getText().toString());
        map.put("outputAmount", et_01.getText().toString());//当前月份产量
        map.put("totalOutputAmount", et_02.getText().toString());//累计月份产量
        map.put("outputRate", et_03.getText().toString());//当前月份产量占比
        map.put("totalOutputRate", et_04.getText().toString());//累计月份产量占比
        map.put("saleAmount", et_05.getText().toString());//当前月份进入市场产量
        map.put("totalSaleAmount", et_06.getText().toString());//累计月份进入市场产量
        map.put("saleRate", et_07.getText().toString());//当前月份进入市场占比
        map.put("totalSaleRate", et_08.getText().toString());//累计进入市场占比
        map.put("exitAmount", et_09.getText().toString());//当前月份退出市场产量
        map.put("totalExitAmount", et_10.getText().toString());//累计月份退出市场产量
        map.put("exitRate", et_11.getText().toString());//当前月份退出市场占比
        map.put("totalExitRate", et_12.getText().toString());//累计退出市场场占比
        map.put("capacityRate", et_13.getText().toString());//当前月份产能利用率
        map.put("eletricQuantity", et_14.getText().toString());//当前月份进入市场用电量
        map.put("totalEletricQuantity", et_15.getText().toString());//累计月份进入市场用电量
        map.put("eletricRate", et_16.getText().toString());//当前月份用电量占比
        map.put("totalEletricRate", et_17.getText().toString());//累计进入市场用电量占比
        map.put("monthIncome", et_18.getText().toString());//月度生产总值
        map.put("incomeAmount", et_19.getText().toString());//月度总产值金额
        map.put("monthIncomeRate", et_19_1.getText().toString());//月度总产值增长率
        map.put("incomeRate", et_19_2.getText().toString());//累计总产值增长率
        map.put("monthProfit", et_20.getText().toString());//月度利润
        map.put("profitAmount", et_21.getText().toString());//月度总利润金额
        map.put("monthProfitRate", et_21_1.getText().toString());//月度总利润增长率
        map.put("profitRate", et_21_2.getText().toString());//累计利润增长率
        // These two keys are always sent as empty strings, whatever the fields contain.
        map.put("fixedAmount", "");//月度单位固定资产投资
        map.put("monthChangeAmount", "");//月度投资金额
        map.put("achievement", et_22.getText().toString());//月度生产经营总结
        map.put("question", et_23.getText().toString());//当前月份工作中遇到的问题及建议

        // A successful save comes back through addMonitorSuccess, which shows a toast and closes
        // the screen.
        addMonitorPresenter.addMonitor(map);

    }

    /**
     * All three view callbacks are empty, so errors and loading states from either presenter
     * produce no on-screen feedback.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each presenter has this activity attached before it is used, so its results can reach
        // the view callbacks below.
        addMonitorPresenter = new AddMonitorPresenter();
        addMonitorPresenter.attachView(this);

        // The lookup presenter is kept only as a local here. id is the value initView read from
        // the intent; if it were still unset, the lookup would receive null.
        FindMonitorByIdPresenter findMonitorByIdPresenter = new FindMonitorByIdPresenter();
        findMonitorByIdPresenter.attachView(this);
        findMonitorByIdPresenter.findMonitorById(id);

    }

    @Override
    public void addMonitorSuccess(String s) {
        // runOnUiThread runs the block at once if already on the UI thread and posts it there
        // otherwise, so the toast and finish() always touch the UI from the correct thread.
        MonitoringInfoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                centerToast("填报成功");
                // Closing the activity after the save returns the user to the screen that opened
                // it.
                finish();
            }
        });
    }

    @Override
    public void findMonitorByIdSuccess(ExtendMap<String, Object> data) {
        // Uses the same UI-thread hand-off as addMonitorSuccess, then writes each text field from
        // the key that onCommit later submits, so unchanged fields go back out as they arrived.
        MonitoringInfoActivity.this.runOnUiThread(() -> {

            // 设置文本
            et_00.setText(data.getString("monthsStr"));
            et_01.setText(data.getString("outputAmount"));//当前月份产量
            et_02.setText(data.getString("totalOutputAmount"));//累计月份产量
            et_03.setText(data.getString("outputRate"));//当前月份产量占比
            et_04.setText(data.getString("totalOutputRate"));//累计月份产量占比
            et_05.setText(data.getString("saleAmount"));//当前月份进入市场产量
            et_06.setText(data.getString("totalSaleAmount"));//累计月份进入市场产量
            et_07.setText(data.getString("saleRate"));//当前月份进入市场占比
            et_08.setText(data.getString("totalSaleRate"));//累计进入市场占比
            et_09.setText(data.getString("exitAmount"));//当前月份退出市场产量
            et_10.setText(data.getString("totalExitAmount"));//累计月份退出市场产量
            et_11.setText(data.getString("exitRate"));//当前月份退出市场占比
            et_12.setText(data.getString("totalExitRate"));//累计退出市场场占比
            et_13.setText(data.getString("capacityRate"));//当前月份产能利用率
            et_14.setText(data.getString("eletricQuantity"));//当前月份进入市场用电量
            et_15.setText(data.getString("totalEletricQuantity"));//累计月份进入市场用电量
            et_16.setText(data.getString("eletricRate"));//当前月份用电量占比
            et_17.setText(data.getString("totalEletricRate"));//累计进入市场用电量占比
            et_18.setText(data.getString("monthIncome"));//月度生产总值
            et_19.setText(data.getString("incomeAmount"));//月度总产值金额
            et_19_1.setText(data.getString("monthIncomeRate"));//月度总产值增长率
            et_19_2.setText(data.getString("incomeRate"));//累计总产值增长率
            et_20.setText(data.getString("monthProfit"));//月度利润
            et_21.setText(data.getString("profitAmount"));//月度总利润金额
            et_21_1.setText(data.getString("monthProfitRate"));//月度总利润增长率
            et_21_2.setText(data.getString("profitRate"));//累计利润增长率
            et_22.setText(data.getString("achievement"));//月度生产经营总结
            et_23.setText(data.getString("question"));//当前月份工作中遇到的问题及建议


            // infoObject holds the stored option answers as serialized list text. When it is empty
            // or missing, the block is skipped and every option stays unchecked.
            String infoObject = data.getString("infoObject");
            if (!TextUtils.isEmpty(infoObject)) {
                List<ExtendMap<String, Object>> infoObjectList = ResponseParse.parseMapListData(infoObject);


                // 选择下选项
                for (int i = 0; i < infoObjectList.size(); i++) {
                    ExtendMap<String, Object> info = infoObjectList.get(i);

                    if (info == null || info.size() == 0)

                        continue;

                    info.getString("questionKey");

                    // The option letter is the text before the first dot, since the regex escapes
                    // the dot to split on a literal period. "C.xxx" becomes ["C", "xxx"] and "C"
                    // is used. A string with no dot is taken whole, and a letter that no case
                    // lists checks nothing.
                    String[] questionContent = info.getString("question").split("\\.");
                    String submitOption = questionContent[0];

                    switch (i) {
                        // For entry 0, an option of "B" checks rb_24_2. Checking a button inside a
                        // RadioGroup unchecks its siblings, so only one choice shows per group.
                        case 0:
                            // 单选 1
                            switch (submitOption) {
                                case "A":
                                    // 选择A
                                    rb_24_1.setChecked(true);
                                    break;
                                case "B":
                                    // 选择B
                                    rb_24_2.setChecked(true);
                                    break;
                            }
                            break;
                        // Although the cb_25 controls are check boxes, a single list entry can
                        // tick only one of them, because each position is read once and supplies
                        // one letter.
                        case 1:
                            //多选 2
                            switch (submitOption) {
                                case "A":
                                    // 选择A
                                    cb_25_1.setChecked(true);
                                    break;
                                case "B":
                                    // 选择B
                                    cb_25_2.setChecked(true);
                                    break;
                                case "C":
                                    // 选择C
                                    cb_25_3.setChecked(true);
                                    break;
                                case "D":
                                    // 选择D
                                    cb_25_4.setChecked(true);
                                    break;
                            }
                            break;
                        // Entries 2 to 5 follow the same letter-to-button pattern. The rg_27 and
                        // rg_29 groups also accept "E" as a fifth choice, while rg_28, like rg_24,
                        // takes only "A" or "B".
                        case 2:
                            //单选 3
                            switch (submitOption) {
                                case "A":
                                    // 选择A
                                    rb_26_1.setChecked(true);
                                    break;
                                case "B":
                                    // 选择B
                                    rb_26_2.setChecked(true);
                                    break;
                                case "C":
                                    // 选择C
                                    rb_26_3.setChecked(true);
                                    break;
                                case "D":
                                    // 选择D
                                    rb_26_4.setChecked(true);
                                    break;
                            }
                            break;
                        case 3:
                            //单选 4
                            switch (submitOption) {
                                case "A":
                                    // 选择A
                                    rb_27_1.setChecked(true);
                                    break;
                                case "B":
                                    // 选择B
                                    rb_27_2.setChecked(true);
                                    break;
                                case "C":
                                    // 选择C
                                    rb_27_3.setChecked(true);
                                    break;
                                case "D":
                                    // 选择D
                                    rb_27_4.setChecked(true);
                                    break;
                                case "E":
                                    // 选择E
                                    rb_27_5.setChecked(true);
                                    break;
                            }
                            break;
                        case 4:
                            //单选 5
                            switch (submitOption) {
                                case "A":
                                    // 选择A
                                    rb_28_1.setChecked(true);
                                    break;
                                case "B":
                                    // 选择B
                                    rb_28_2.setChecked(true);
                                    break;
                            }
                            break;
                        case 5:
                            //单选 6
                            switch (submitOption) {
                                case "A":
                                    // 选择A
                                    rb_29_1.setChecked(true);
                                    break;
                                case "B":
                                    // 选择B
                                    rb_29_2.setChecked(true);
                                    break;
                                case "C":
                                    // 选择C
                                    rb_29_3.setChecked(true);
                                    break;
                                case "D":
                                    // 选择D
                                    rb_29_4.setChecked(true);
                                    break;
                                case "E":
                                    // 选择E
                                    rb_29_5.setChecked(true);
                                    break;
                            }
                            break;
                    }
                }
            }
        });
    }

}
