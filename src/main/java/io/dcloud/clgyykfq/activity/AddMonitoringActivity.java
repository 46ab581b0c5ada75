/*
 * Runs a monthly monitoring report form for the current user's enterprise and submits it. The
 * month field defaults to the previous month, and picking a new month re-queries the enterprise's
 * last record. Each reply to that query rewrites the field hints for the chosen month and, when
 * the reply marks a non-key enterprise, makes fields 18-25 optional. On commit, the required text
 * fields are checked against ignoreIndex, then all text values and the six questionnaire answers
 * are collected into one map and sent through AddMonitorPresenter. A successful send returns
 * result code 301 and closes the screen.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import butterknife.BindViews;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.InfoObject;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.addMonitor.AddMonitorPresenter;
import io.dcloud.clgyykfq.mvp.addMonitor.AddMonitorView;
import io.dcloud.clgyykfq.mvp.findLastMonitor.FindLastMonitorPresenter;
import io.dcloud.clgyykfq.mvp.findLastMonitor.FindLastMonitorView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AddMonitoringActivity extends BaseActivity implements FindLastMonitorView, AddMonitorView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The order of this array defines the indexes used by ignoreIndex and justInput: 0-19 are
     * et_00 to et_19, 20-21 are et_19_1 and et_19_2, 22-23 are et_20 and et_21, 24-25 are et_21_1
     * and et_21_2, and 26-27 are et_22 and et_23.
     */
    @BindViews(value = {R.id.et_00, R.id.et_01, R.id.et_02, R.id.et_03, R.id.et_04, R.id.et_05, R.id.et_06, R.id.et_07,
            R.id.et_08, R.id.et_09, R.id.et_10, R.id.et_11, R.id.et_12, R.id.et_13, R.id.et_14, R.id.et_15, R.id.et_16,
            R.id.et_17, R.id.et_18, R.id.et_19, R.id.et_19_1, R.id.et_19_2, R.id.et_20, R.id.et_21, R.id.et_21_1,
            R.id.et_21_2, R.id.et_22, R.id.et_23})
    EditText[] etInputs;

    @BindView(R.id.et_00)
    EditText et_00;
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.et_02)
    EditText et_02;
    @BindView(R.id.et_03)
    EditText et_03;
    @BindView(R.id.et_04)
    EditText et_04;
    @BindView(R.id.et_05)
    EditText et_05;
    @BindView(R.id.et_06)
    EditText et_06;
    @BindView(R.id.et_07)
    EditText et_07;
    @BindView(R.id.et_08)
    EditText et_08;
    @BindView(R.id.et_09)
    EditText et_09;
    @BindView(R.id.et_10)
    EditText et_10;
    @BindView(R.id.et_11)
    EditText et_11;
    @BindView(R.id.et_12)
    EditText et_12;
    @BindView(R.id.et_13)
    EditText et_13;
    @BindView(R.id.et_14)
    EditText et_14;
    @BindView(R.id.et_15)
    EditText et_15;
    @BindView(R.id.et_16)
    EditText et_16;
    @BindView(R.id.et_17)
    EditText et_17;
    @BindView(R.id.et_18)
    EditText et_18;
    @BindView(R.id.et_19)
    EditText et_19;
    @BindView(R.id.et_19_1)
    EditText et_19_1;
    @BindView(R.id.et_19_2)
    EditText et_19_2;
    @BindView(R.id.et_20)
    EditText et_20;
    @BindView(R.id.et_21)
    EditText et_21;
    @BindView(R.id.et_21_1)
    EditText et_21_1;
    @BindView(R.id.et_21_2)
    EditText et_21_2;
    @BindView(R.id.et_22)
    EditText et_22;
    @BindView(R.id.et_23)
    EditText et_23;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.rg_24)
    RadioGroup rg_24;
    @BindView(R.id.cb_25_1)
    CheckBox cb_25_1;
    @BindView(R.id.cb_25_2)
    CheckBox cb_25_2;
    @BindView(R.id.cb_25_3)
    CheckBox cb_25_3;
    @BindView(R.id.cb_25_4)
    CheckBox cb_25_4;
    @BindView(R.id.rg_26)
    RadioGroup rg_26;
    @BindView(R.id.rg_27)
    RadioGroup rg_27;
    @BindView(R.id.rg_28)
    RadioGroup rg_28;
    @BindView(R.id.rg_29)
    RadioGroup rg_29;

    @BindView(R.id.tv_18)
    TextView tv_18;
    @BindView(R.id.tv_19)
    TextView tv_19;
    @BindView(R.id.tv_19_1)
    TextView tv_19_1;
    @BindView(R.id.tv_19_2)
    TextView tv_19_2;
    @BindView(R.id.tv_20)
    TextView tv_20;
    @BindView(R.id.tv_21)
    TextView tv_21;
    @BindView(R.id.tv_21_1)
    TextView tv_21_1;
    @BindView(R.id.tv_21_2)
    TextView tv_21_2;


    /**
     * 忽略不需要填写的位置
     */
    List<Integer> ignoreIndex = new ArrayList<>();
    /**
     * 当前月份
     */
    int curMonth = 1;
    /**
     * Answers to the radio-group questions 24 and 26-29, kept as the label text of the checked
     * button. Each stays "" until its group is first checked, and an empty answer is sent as ""
     * because justInput does not check these groups.
     */
    private String itemStr24 = "";
    /**
     * One slot per checkbox, in the order cb_25_1 to cb_25_4. A slot holds that box's label while
     * it is checked and "" otherwise, so unchecked boxes drop out when the answers are joined in
     * onCommit.
     */
    private String[] itemStr25s = new String[]{"", "", "", ""};
    private String itemStr26 = "";
    private String itemStr27 = "";
    private String itemStr28 = "";
    private String itemStr29 = "";
    /**
     * 是否为重点企业
     */
    private String isFocusEnt = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_monitoring;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "监测数据填报");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The month field starts at the month before today. For example, in January the calendar
        // rolls back into the previous year, the field shows that year's December, and curMonth
        // becomes 12.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        String month = sdf.format(calendar.getTime());
        et_00.setText(month);
        curMonth = Integer.parseInt(month.split("-")[1]);

        // Optional fields by etInputs index: 5-12 are et_05 to et_12, 26-27 are et_22 to et_23.
        // Fields 18-25 are added in findLastMonitorSuccess for non-key enterprises.
        // Every other field must be non-empty before submit.
        ignoreIndex.addAll(Arrays.asList(5, 6, 7, 8, 9, 10, 11, 12,
                26, 27));

        //rg_24
        rg_24.setOnCheckedChangeListener((radioGroup, i) -> {
            // The listener reads the label from the checked button's view rather than from the id
            // argument. The stored text is the visible label, not an index.
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            itemStr24 = rb.getText().toString();
        });
        //rg_25
        cb_25_1.setOnCheckedChangeListener((compoundButton, isSelect) -> {
            if (isSelect) {
                itemStr25s[0] = compoundButton.getText().toString();
            } else {
                itemStr25s[0] = "";
            }
        });
        cb_25_2.setOnCheckedChangeListener((compoundButton, isSelect) -> {
            if (isSelect) {
                itemStr25s[1] = compoundButton.getText().toString();
            } else {
                itemStr25s[1] = "";
            }
        });
        cb_25_3.setOnCheckedChangeListener((compoundButton, isSelect) -> {
            if (isSelect) {
                itemStr25s[2] = compoundButton.getText().toString();
            } else {
                itemStr25s[2] = "";
            }
        });
        cb_25_4.setOnCheckedChangeListener((compoundButton, isSelect) -> {
            if (isSelect) {
                itemStr25s[3] = compoundButton.getText().toString();
            } else {
                itemStr25s[3] = "";
            }
        });
        //rg_26
        rg_26.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            itemStr26 = rb.getText().toString();
        });
        //rg_27
        rg_27.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            itemStr27 = rb.getText().toString();
        });
        //rg_28
        rg_28.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            itemStr28 = rb.getText().toString();
        });
        //rg_29
        rg_29.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            itemStr29 = rb.getText().toString();
        });

        // Shown on every opening of the screen, and dismissed only by its single positive button.
        AlertDialog b = new AlertDialog.Builder( this ).create();
        b.setTitle( "温馨提示" );
        b.setMessage( "填报数据仅供决策参考，不与其它渠道数据挂钩，请如实提报。" );
        b.setButton(AlertDialog.BUTTON_POSITIVE, "已知晓，立即填报", (dialog, which) -> dialog.dismiss());
        b.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        T_User user = ConfigData.getCurrentUser();

        // Both presenters are attached here. The time-picker callback and onCommit later call them
        // through these fields.
        findLastMonitorPresenter = new FindLastMonitorPresenter();
        findLastMonitorPresenter.attachView(this);
        // Without a token the last-record lookup is skipped. Hints then stay as the layout sets
        // them and fields 18-25 stay required.
        if (!TextUtils.isEmpty(user.getJwtToken())) {
            findLastMonitorPresenter.findLastMonitor(user.getEntId());
        }

        addMonitorPresenter = new AddMonitorPresenter();
        addMonitorPresenter.attachView(this);
    }

    /**
     * Returns true, and stops at the first failing field, when a required field is empty. Indexes
     * in ignoreIndex are skipped. The screen scrolls to the field's window position and shows a
     * toast. Focus is requested for every field except index 0, the month field, which is filled
     * by the picker. Returns false when all required fields have text.
     */
    private boolean justInput() {
        for (int i = 0; i < etInputs.length; i++) {
            EditText etInput = etInputs[i];
            if (ignoreIndex.contains(i)) {
                continue;
            }
            String val = etInput.getText().toString();
            if (TextUtils.isEmpty(val)) {
                centerToast("有必填项未填写");
                int[] location = new int[2];
                etInput.getLocationInWindow(location);
                scrollView.smoothScrollTo(0, location[1]);
                if (i != 0) {
                    etInput.setFocusable(true);
                    etInput.setFocusableInTouchMode(true);
                    etInput.requestFocus();
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Opens a year-and-month picker over the range January 2017 to the current month, preselected
     * on the previous month. Within this method the local curMonth hides the field, so the field
     * is not changed here.
     */
    public void onSelectDate(View view) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        String selectMonth = sdf.format(calendar.getTime());
        String[] split = selectMonth.split("-");

        String times = getTimes(new Date(System.currentTimeMillis()));
        int curYear = Integer.parseInt(times.split("-")[0]);
        // The value is 1-based from the formatted string; subtracting one gives Calendar's 0-based
        // index for the same current month. For example, "05" gives 4, which Calendar reads as
        // May, so the picker's upper bound is the current month, not the previous one.
        int curMonth = Integer.parseInt(times.split("-")[1]) - 1;

        Calendar startCal = Calendar.getInstance();
        // Calendar months are 0-based, so 0 here is January.
        startCal.set(2017, 0, 1);

        Calendar endCal = Calendar.getInstance();
        endCal.set(curYear, curMonth, 1);

        Calendar selectCal = Calendar.getInstance();
        // The previous month's string is converted back to a 0-based month. For example, "04"
        // gives index 3, April.
        selectCal.set(Integer.parseInt(split[0]),
                Integer.parseInt(split[1]) - 1, 1);
        // A new picker is built on every tap, so the range and preselection are recomputed from
        // the clock each time.
        pvTime = getPvTime(selectCal, startCal, endCal);
        pvTime.show(et_00);
    }

    TimePickerView pvTime;

    /**
     * The picker shows only the year and month columns and is bounded by startCal and endCal. When
     * a month is chosen, its text is written to the view passed to show(), which is et_00 here.
     * curMonth is updated, and the last-record query runs again, so findLastMonitorSuccess
     * rewrites every hint for the new month and reloads the isFocusEnt flag.
     */
    private TimePickerView getPvTime(Calendar selectCal, Calendar startCal, Calendar endCal) {
        return new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 这里回调过来的v,就是show()方法里面所添加的 View 参数
                ((TextView) v).setText(getTimes(date));
                // The 1-based month from the chosen date, for example 3 for a March pick.
                // findLastMonitorSuccess uses it to build hints.
                curMonth = Integer.parseInt(getTimes(date).split("-")[1]);

                T_User user = ConfigData.getCurrentUser();
                findLastMonitorPresenter.findLastMonitor(user.getEntId());
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectCal)
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setDecorView(null)
                .build();
    }


    /**
     * Formats as year-dash-two-digit-month. Callers split on "-" and parse index 1 as the month
     * number.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Submission has three stages. Without a login token it offers the login screen and stops. A
     * failed required-field check stops it too. Otherwise it builds the request map and passes it
     * to addMonitorPresenter. The map holds the enterprise id, the month string, every text field
     * under its server key, two keys always sent empty, and the questionnaire list.
     */
    public void onCommit(View view) {
        T_User user = ConfigData.getCurrentUser();
        if (TextUtils.isEmpty(user.getJwtToken())) {
            AlertDialog b = new AlertDialog.Builder( this ).create();
            b.setTitle( "提示" );
            b.setMessage( "您尚未登录，是否去登录" );
            b.setButton( AlertDialog.BUTTON_NEGATIVE, "取消",
                    (dialogInterface, i) -> {

                    });
            // Opens the login screen with request code 302. The negative button does nothing
            // beyond closing the dialog.
            b.setButton(AlertDialog.BUTTON_POSITIVE, "去登录", (dialog, which) -> startActivityForResult(new Intent(AddMonitoringActivity.this,LoginActivity.class), 302));
            b.show();
            return;
        }

        // The check runs only after the token test, so a logged-out user sees the login prompt
        // before any field errors.
        if (justInput()) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("entId", user.getEntId());
        map.put("monthsStr", et_00.getText().toString()); //月份

        map.put("outputAmount", et_01.getText().toString()); //1、生产总值
        map.put("totalOutputAmount", et_02.getText().toString());  //2、生产总值累计值
        map.put("outputRate", et_03.getText().toString());  //3、生产增速
        map.put("totalOutputRate", et_04.getText().toString());  //4、生产增速累计
        map.put("saleAmount", et_05.getText().toString());  //5、销售产值
        map.put("totalSaleAmount", et_06.getText().toString());  //6、销售产值累计
        map.put("saleRate", et_07.getText().toString());  //7、销售增速
        map.put("totalSaleRate", et_08.getText().toString());  //8、销售增速累计
        map.put("exitAmount", et_09.getText().toString());  //9、出口交货值
        map.put("totalExitAmount", et_10.getText().toString());  //10、出口交货值累计
        map.put("exitRate", et_11.getText().toString());  //11、出口交货增速
        map.put("totalExitRate", et_12.getText().toString());  //12、出口交货增速累计
        map.put("capacityRate", et_13.getText().toString());  //13、企业设备生产能力利用率
        map.put("eletricQuantity", et_14.getText().toString());  //14、总电量
        map.put("totalEletricQuantity", et_15.getText().toString());  //15、总电量累计
        map.put("eletricRate", et_16.getText().toString());  //16、用电增速
        map.put("totalEletricRate", et_17.getText().toString());  //17、用电增速累计
        map.put("monthIncome", et_18.getText().toString());  //18、当月营业收入
        map.put("incomeAmount", et_19.getText().toString());  //19、营业收入累计值
        map.put("monthIncomeRate", et_19_1.getText().toString());  //20、当月营业收入增速
        map.put("incomeRate", et_19_2.getText().toString());  //21、营业收入增速
        map.put("monthProfit", et_20.getText().toString());  //22、当月利润
        map.put("profitAmount", et_21.getText().toString());  //23、利润累计
        map.put("monthProfitRate", et_21_1.getText().toString());  //24、当月利润增速
        map.put("profitRate", et_21_2.getText().toString());  //25、利润增速
        // These two keys are always sent, always as empty strings, and have no input on this
        // screen.
        map.put("fixedAmount", "");  //固定资产投资额  不填
        map.put("monthChangeAmount", "");  //   不填
        map.put("achievement", et_22.getText().toString());  //生产亮点
        map.put("question", et_23.getText().toString());  //当前困难与问题

        // Joins the checked labels with "|" in checkbox order, and the substring then removes the
        // trailing separator. For example, with boxes 1 and 3 checked, the buffer holds "A|C|" and
        // str25 becomes "A|C". With none checked, str25 stays "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < itemStr25s.length; i++) {
            if (!TextUtils.isEmpty(itemStr25s[i])) {
                sb.append(itemStr25s[i]);
                sb.append("|");
            }
        }
        String str25 = "";
        if (!TextUtils.isEmpty(sb.toString())) {
            str25 = sb.toString().substring(0, sb.toString().length() - 1);
        }

        // The questionnaire goes as six question-text/answer pairs in a fixed order. An unanswered
        // question is sent as "".
        List<InfoObject> infoObjects = new ArrayList<>();
        infoObjects.add(new InfoObject("1、受国际形势影响，目前本企业供应链是否正常？", itemStr24));
        infoObjects.add(new InfoObject("2、如上题为不正常，则供应链存在的问题主要是哪些方面？", str25));
        infoObjects.add(new InfoObject("3、受影响的供应链是否有替代的可能？", itemStr26));
        infoObjects.add(new InfoObject("4、如供应链不正常，预计影响本企业生产下降程度。", itemStr27));
        infoObjects.add(new InfoObject("5、目前本企业出口是否受到影响？", itemStr28));
        infoObjects.add(new InfoObject("6、如上题为受到影响，预计影响本企业出口下降程度。", itemStr29));
        map.put("infoObject", infoObjects);

        addMonitorPresenter.addMonitor(map);
    }

    FindLastMonitorPresenter findLastMonitorPresenter;

    /**
     * The work is posted with runOnUiThread, so the view updates run on the UI thread whichever
     * thread delivers the reply. Of the reply, only isFocusEnt is read; the hints come from
     * curMonth alone.
     */
    @Override
    public void findLastMonitorSuccess(ExtendMap<String, Object> map) {
        runOnUiThread(() -> {
            et_01.setHint("请填报" + curMonth + "月份的产值");//1、生产总值
            et_02.setHint("请填报截止" + curMonth + "月份的累计产值");//2、生产总值累计值
            et_03.setHint("请填报" + curMonth + "月份的增速");//3、生产增速
            et_04.setHint("请填报截止" + curMonth + "月份的累计增速");//4、生产增速累计
            et_05.setHint("请填报" + curMonth + "月份的销售产值");//5、销售产值
            et_06.setHint("请填报截止" + curMonth + "月份的累计销售产值");//6、销售产值累计
            et_07.setHint("请填报" + curMonth + "月份的增速");//7、销售增速
            et_08.setHint("请填报截止" + curMonth + "月份的累计增速");//8、销售增速累计
            et_09.setHint("请填报" + curMonth + "月份的出口交货值");//9、出口交货值
            et_10.setHint("请填报截止" + curMonth + "月份的累计出口交货值");//10、出口交货值累计
            et_11.setHint("请填报" + curMonth + "月份的增速");//11、出口交货增速
            et_12.setHint("请填报截止" + curMonth + "月份的累计增速");//12、出口交货增速累计
            et_13.setHint("请填报" + curMonth + "月份的设备生产能力利用率");//13、企业设备生产能力利用率
            et_14.setHint("请填报" + curMonth + "月份的总电量");//14、总电量
            et_15.setHint("请填报截止" + curMonth + "月份的总电量");//15、总电量累计
            et_16.setHint("请填报" + curMonth + "月份的增速");//16、用电增速
            et_17.setHint("请填报截止" + curMonth + "月份的累计增速");//17、用电增速累计
            // The revenue and profit fields (18-25) ask about the month before curMonth, wrapping
            // to 12. For example, curMonth 1 gives 12 and curMonth 7 gives 6, while fields 1-17
            // ask about curMonth itself.
            et_18.setHint("请填报" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的营业收入");//18、当月营业收入
            et_19.setHint("请填报截止" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的总营业收入");//19、营业收入累计值
            et_19_1.setHint("请填报" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的增速");//20、当月营业收入增速
            et_19_2.setHint("请填报截止" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的累计增速");//21、营业收入增速
            et_20.setHint("请填报截止" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的利润总额累计");//22、当月利润
            et_21.setHint("请填报截止" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的利润总额累计增速");//23、利润累计
            et_21_1.setHint("请填报" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的增速");//24、当月利润增速
            et_21_2.setHint("请填报截止" + ((curMonth - 1) == 0 ? 12 : (curMonth - 1)) + "月份的累计增速");//25、利润增速
            et_22.setHint("请填写生产经营成绩和亮点");//生产亮点
            et_23.setHint("请填写当前困难与问题");//当前困难与问题

            isFocusEnt = map.getString("isFocusEnt");
            // A value of "0" means the enterprise is not a key enterprise. The required-field
            // marks are cleared and etInputs indexes 18-25 (et_18 through et_21_2) join
            // ignoreIndex. Entries are only ever added, and a repeat reply adds duplicates, which
            // does not change what contains() finds.
            if (isFocusEnt.equals("0")) {//清除标记，第18项起不再必填
                tv_18.setCompoundDrawables(null, null, null, null);
                tv_19.setCompoundDrawables(null, null, null, null);
                tv_19_1.setCompoundDrawables(null, null, null, null);
                tv_19_2.setCompoundDrawables(null, null, null, null);
                tv_20.setCompoundDrawables(null, null, null, null);
                tv_21.setCompoundDrawables(null, null, null, null);
                tv_21_1.setCompoundDrawables(null, null, null, null);
                tv_21_2.setCompoundDrawables(null, null, null, null);
                List<Integer> integers = Arrays.asList(18, 19, 20, 21, 22, 23, 24, 25);
                ignoreIndex.addAll(integers);
            }

        });
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        runOnUiThread(() -> {
        });
    }

    AddMonitorPresenter addMonitorPresenter;

    @Override
    public void addMonitorSuccess(String msg) {
        // The returned message is not shown; a fixed success toast is used. The result code 301 is
        // set with the launching intent before the screen closes.
        runOnUiThread(() -> {
            centerToast("填报成功");
            setResult(301, getIntent());
            finish();
        });
    }

}
