/*
 * Collects one month of an enterprise's operating figures from a long form and submits them
 * through a presenter. initView defaults the month to last month and builds etInputs, a single
 * index table that maps every field's position to its EditText. It also fills the base required
 * indices, shows a notice and writes month-aware hints. initData attaches three presenters and
 * asks whether the enterprise is a key one. A non-"0" reply widens the required set; a "0" reply
 * clears the label icons of the key-only blocks. onCommit checks login, enterprise id and required
 * fields in that order, then sends a flat string map and closes the screen once the send succeeds.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.mvp.findLastMonitor.FindLastMonitorPresenter;
import io.dcloud.clgyykfq.mvp.findLastMonitor.FindLastMonitorView;
import io.dcloud.clgyykfq.mvp.isFocusEntprise.IsFocusEntprisePresenter;
import io.dcloud.clgyykfq.mvp.isFocusEntprise.IsFocusEntpriseView;
import io.dcloud.clgyykfq.mvp.newAddMonitor.NewAddMonitorPresenter;
import io.dcloud.clgyykfq.mvp.newAddMonitor.NewAddMonitorView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewAddMonitoringActivity extends BaseActivity implements FindLastMonitorView, NewAddMonitorView, IsFocusEntpriseView {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.include01)
    View include01;
    @BindView(R.id.include02)
    View include02;
    @BindView(R.id.include03)
    View include03;
    @BindView(R.id.include04)
    View include04;
    @BindView(R.id.include05)
    View include05;
    @BindView(R.id.include06)
    View include06;
    @BindView(R.id.include07)
    View include07;
    @BindView(R.id.include08)
    View include08;
    @BindView(R.id.include09)
    View include09;
    @BindView(R.id.include10)
    View include10;
    @BindView(R.id.include11)
    View include11;
    //月份选择
    @BindView(R.id.et_month)
    EditText etMonth;
    //产值
    @BindView(R.id.et_chanZhi01)
    EditText etChanZhi01;
    @BindView(R.id.et_chanZhi02)
    EditText etChanZhi02;
    @BindView(R.id.et_chanZhi03)
    EditText etChanZhi03;
    @BindView(R.id.et_chanZhi04)
    EditText etChanZhi04;
    @BindView(R.id.et_chanZhi05)
    EditText etChanZhi05;
    @BindView(R.id.et_chanZhi06)
    EditText etChanZhi06;
    //销售产值
    @BindView(R.id.et_xiaoShouChanZhi01)
    EditText etXiaoShouChanZhi01;
    @BindView(R.id.et_xiaoShouChanZhi02)
    EditText etXiaoShouChanZhi02;
    @BindView(R.id.et_xiaoShouChanZhi03)
    EditText etXiaoShouChanZhi03;
    @BindView(R.id.et_xiaoShouChanZhi04)
    EditText etXiaoShouChanZhi04;
    @BindView(R.id.et_xiaoShouChanZhi05)
    EditText etXiaoShouChanZhi05;
    @BindView(R.id.et_xiaoShouChanZhi06)
    EditText etXiaoShouChanZhi06;
    //产销率
    @BindView(R.id.et_chanXiaoLv01)
    EditText etChanXiaoLv01;
    @BindView(R.id.et_chanXiaoLv02)
    EditText etChanXiaoLv02;
    @BindView(R.id.et_chanXiaoLv03)
    EditText etChanXiaoLv03;
    @BindView(R.id.et_chanXiaoLv04)
    EditText etChanXiaoLv04;
    //出口交货值
    @BindView(R.id.et_chuKouJiaoHuoZhi01)
    EditText etChuKouJiaoHuoZhi01;
    @BindView(R.id.et_chuKouJiaoHuoZhi02)
    EditText etChuKouJiaoHuoZhi02;
    @BindView(R.id.et_chuKouJiaoHuoZhi03)
    EditText etChuKouJiaoHuoZhi03;
    @BindView(R.id.et_chuKouJiaoHuoZhi04)
    EditText etChuKouJiaoHuoZhi04;
    @BindView(R.id.et_chuKouJiaoHuoZhi05)
    EditText etChuKouJiaoHuoZhi05;
    @BindView(R.id.et_chuKouJiaoHuoZhi06)
    EditText etChuKouJiaoHuoZhi06;
    //设备利用率
    @BindView(R.id.et_sheBeiLiYongLv01)
    EditText etSheBeiLiYongLv01;
    //营业收入
    @BindView(R.id.et_yingYeShouRu01)
    EditText etYingYeShouRu01;
    @BindView(R.id.et_yingYeShouRu02)
    EditText etYingYeShouRu02;
    @BindView(R.id.et_yingYeShouRu03)
    EditText etYingYeShouRu03;
    @BindView(R.id.et_yingYeShouRu04)
    EditText etYingYeShouRu04;
    @BindView(R.id.et_yingYeShouRu05)
    EditText etYingYeShouRu05;
    @BindView(R.id.et_yingYeShouRu06)
    EditText etYingYeShouRu06;
    //利润
    @BindView(R.id.et_liRunZongE01)
    EditText etLiRunZongE01;
    @BindView(R.id.et_liRunZongE02)
    EditText etLiRunZongE02;
    @BindView(R.id.et_liRunZongE03)
    EditText etLiRunZongE03;
    @BindView(R.id.et_liRunZongE04)
    EditText etLiRunZongE04;
    @BindView(R.id.et_liRunZongE05)
    EditText etLiRunZongE05;
    @BindView(R.id.et_liRunZongE06)
    EditText etLiRunZongE06;
    //应收账款
    @BindView(R.id.et_yingShouZhangKuan01)
    EditText etYingShouZhangKuan01;
    @BindView(R.id.et_yingShouZhangKuan02)
    EditText etYingShouZhangKuan02;
    @BindView(R.id.et_yingShouZhangKuan03)
    EditText etYingShouZhangKuan03;
    //存货
    @BindView(R.id.et_cunHuo01)
    EditText etCunHuo01;
    @BindView(R.id.et_cunHuo02)
    EditText etCunHuo02;
    @BindView(R.id.et_cunHuo03)
    EditText etCunHuo03;
    //产成品
    @BindView(R.id.et_chanChengPin01)
    EditText etChanChengPin01;
    @BindView(R.id.et_chanChengPin02)
    EditText etChanChengPin02;
    @BindView(R.id.et_chanChengPin03)
    EditText etChanChengPin03;
    //生产经营
    @BindView(R.id.et_shengChanJingYing01)
    EditText etShengChanJingYing01;
    @BindView(R.id.et_shengChanJingYing02)
    EditText etShengChanJingYing02;

    @BindView(R.id.tv_chanXiaoLv01)
    TextView tvChanXiaoLv01;
    @BindView(R.id.tv_chanXiaoLv02)
    TextView tvChanXiaoLv02;
    @BindView(R.id.tv_chanXiaoLv03)
    TextView tvChanXiaoLv03;
    @BindView(R.id.tv_chanXiaoLv04)
    TextView tvChanXiaoLv04;

    @BindView(R.id.tv_chuKouJiaoHuoZhi01)
    TextView tvChuKouJiaoHuoZhi01;
    @BindView(R.id.tv_chuKouJiaoHuoZhi02)
    TextView tvChuKouJiaoHuoZhi02;
    @BindView(R.id.tv_chuKouJiaoHuoZhi03)
    TextView tvChuKouJiaoHuoZhi03;
    @BindView(R.id.tv_chuKouJiaoHuoZhi04)
    TextView tvChuKouJiaoHuoZhi04;
    @BindView(R.id.tv_chuKouJiaoHuoZhi05)
    TextView tvChuKouJiaoHuoZhi05;
    @BindView(R.id.tv_chuKouJiaoHuoZhi06)
    TextView tvChuKouJiaoHuoZhi06;

    @BindView(R.id.tv_yingShouZhangKuan01)
    TextView tvYingShouZhangKuan01;
    @BindView(R.id.tv_yingShouZhangKuan02)
    TextView tvYingShouZhangKuan02;
    @BindView(R.id.tv_yingShouZhangKuan03)
    TextView tvYingShouZhangKuan03;

    @BindView(R.id.tv_cunHuo01)
    TextView tvCunHuo01;
    @BindView(R.id.tv_cunHuo02)
    TextView tvCunHuo02;
    @BindView(R.id.tv_cunHuo03)
    TextView tvCunHuo03;

    @BindView(R.id.tv_chanChengPin01)
    TextView tvChanChengPin01;
    @BindView(R.id.tv_chanChengPin02)
    TextView tvChanChengPin02;
    @BindView(R.id.tv_chanChengPin03)
    TextView tvChanChengPin03;

    /**
     * Filled once by initEditViewList; a field's position in this list is the number that
     * requiredIndex, zhongdianIndex and the scroll ranges in justInput refer to.
     */
    List<EditText> etInputs = new ArrayList<>();
    /**
     * The required indices into etInputs; justInput treats every index it contains as mandatory.
     */
    List<Integer> requiredIndex = new ArrayList<>();//必填项目的下标

    /**
     * Rebuilt on each onSelectDate call, so it only ever holds the most recently opened picker.
     */
    TimePickerView pvTime;

    /**
     * Overwritten with the raw reply string in isFocusEntpriseSuccess; it stays "0" if no reply
     * arrives.
     */
    private String isFocusEnt = "0";//0:普通用户
    /**
     * Filled in initView and copied into requiredIndex by isFocusEntpriseSuccess; it is never
     * changed after that.
     */
    List<Integer> zhongdianIndex = new ArrayList<>();

    /**
     * All three presenters are created and attached in initData; the picker callback and onCommit
     * call them directly without a null check.
     */
    FindLastMonitorPresenter findLastMonitorPresenter;
    NewAddMonitorPresenter newAddMonitorPresenter;
    IsFocusEntprisePresenter isFocusEntprisePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_monitoring;
    }


    /**
     * Month number 1 to 12 of the period shown in etMonth; initEditHint reads it, and both
     * initView and the picker callback update it before calling that method.
     */
    int curMonth = 1;

    /**
     * Runs the setup steps whose order matters: curMonth must be set before initEditHint, and
     * etInputs must be built before any index list is used.
     */
    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "监测数据填报");

        // Gives a white status bar with dark icons; fitsSystemWindows keeps the toolbar from
        // sliding under the status bar.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The default period is the previous calendar month. Calendar.add rolls the year back as
        // needed, so opening the screen in January yields December of the prior year and curMonth
        // 12.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM");

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -1);
        String time = sim.format(cal.getTime());
        etMonth.setText(time);
        // The text is "yyyy-MM", so element 1 is the zero-padded month; for example "02" parses to
        // 2.
        curMonth = Integer.parseInt(time.split("-")[1]);
        // The index lists below are only meaningful once this has fixed the field order.
        initEditViewList();

        // Base required fields: 1-6 output value, 23 equipment use, 24-29 revenue and 30-35
        // profit. Index 0 (month) is in neither this list nor zhongdianIndex, so the month is
        // never checked. Sales output 7-12 and the two notes 45-46 are never required.
        Integer[] ints = new Integer[]{
                1, 2, 3, 4, 5, 6, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35
        };
        // requiredIndex is a plain list that justInput scans with contains. Duplicate entries from
        // a later addAll are harmless.
        requiredIndex.addAll(Arrays.asList(ints));

        // Extra required indices for a key enterprise: output-sales rate, export delivery,
        // receivables, stock and finished goods. They join requiredIndex only after
        // isFocusEntpriseSuccess reports a value other than "0".
        Integer[] zhongdian = new Integer[]{
                13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
                36, 37, 38, 39, 40, 41, 42, 43, 44
        };
        zhongdianIndex.addAll(Arrays.asList(zhongdian));

        // Shown on every opening of the screen; its only button just dismisses it, and the form
        // stays usable behind it.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("温馨提示");
        dialog.setMessage("填报数据仅供决策参考，不与其它渠道数据挂钩，请如实提报。");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "已知晓，立即填报", (dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.show();

        // Must run after curMonth is parsed above, or every hint would name month 1.
        initEditHint();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The getters are called without a null check, so this code relies on getCurrentUser
        // returning an object even when nobody is logged in.
        T_User user = ConfigData.getCurrentUser();

        // This presenter is attached here but called only from the month picker callback in
        // getPvTime.
        findLastMonitorPresenter = new FindLastMonitorPresenter();
        findLastMonitorPresenter.attachView(this);

        isFocusEntprisePresenter = new IsFocusEntprisePresenter();
        isFocusEntprisePresenter.attachView(this);

        // The key-enterprise lookup runs only for a logged-in enterprise user. Otherwise only the
        // base required fields in requiredIndex apply.
        if (!TextUtils.isEmpty(user.getJwtToken()) && !TextUtils.isEmpty(user.getEntId())) {
            isFocusEntprisePresenter.isFocusEntprise(user.getEntId());
        }

        // Only onCommit uses this presenter. It is attached after the key-enterprise request has
        // gone out, which is harmless because that reply never touches it.
        newAddMonitorPresenter = new NewAddMonitorPresenter();
        newAddMonitorPresenter.attachView(this);
    }

    /**
     * Builds the index table the rest of the screen relies on: 0 month, 1-6 output value, 7-12
     * sales output, 13-16 output-sales rate, 17-22 export delivery, 23 equipment use, 24-29
     * revenue, 30-35 profit, 36-38 receivables, 39-41 stock, 42-44 finished goods, 45-46 the two
     * text notes. Inserting or reordering a field shifts every later index, so requiredIndex,
     * zhongdianIndex and the scroll ranges in justInput must be changed together.
     */
    private void initEditViewList() {
        // Index 0 is the month text; justInput relies on this position to skip focusing it.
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
    }

    /**
     * Rewrites every hint from curMonth on each call, so calling it repeatedly is harmless. For
     * curMonth 3, the output block asks for month 3 and the revenue block below asks for month 2.
     * Only hints change; any text already typed stays in the fields.
     */
    private void initEditHint() {
        //产值
        etChanZhi01.setHint("请填报" + curMonth + "月份的产值");
        etChanZhi02.setHint("请填报上年" + curMonth + "月份的产值");
        etChanZhi03.setHint("请填报" + curMonth + "月份的增速");
        etChanZhi04.setHint("请填报截止" + curMonth + "月份的累计产值");
        etChanZhi05.setHint("请填报截止上年" + curMonth + "月份的累计产值");
        etChanZhi06.setHint("请填报截止" + curMonth + "月份累计产值增速");
        //销售产值
        etXiaoShouChanZhi01.setHint("请填报" + curMonth + "月份的销售产值");
        etXiaoShouChanZhi02.setHint("请填报上年" + curMonth + "月份的销售累计产值");
        etXiaoShouChanZhi03.setHint("请填报" + curMonth + "月份的销售增速");
        etXiaoShouChanZhi04.setHint("请填报截止" + curMonth + "月份的累计销售产值");
        etXiaoShouChanZhi05.setHint("请填报截止上年" + curMonth + "月份的销售累计产值");
        etXiaoShouChanZhi06.setHint("请填报截止" + curMonth + "月份的累计销售增速");
        //产销率
        etChanXiaoLv01.setHint("请填报" + curMonth + "月份的产销率");
        etChanXiaoLv02.setHint("请填报上年" + curMonth + "月份的产销率");
        etChanXiaoLv03.setHint("请填报" + curMonth + "月份的累计产销率");
        etChanXiaoLv04.setHint("请填报截止上年" + curMonth + "月份的累计产销率");
        //出口交货值
        etChuKouJiaoHuoZhi01.setHint("请填报" + curMonth + "月份的出口交货值");
        etChuKouJiaoHuoZhi02.setHint("请填报上年" + curMonth + "月份的出口交货值");
        etChuKouJiaoHuoZhi03.setHint("请填报" + curMonth + "月份的出口交货增速");
        etChuKouJiaoHuoZhi04.setHint("请填报截止" + curMonth + "月份的累计出口交货值");
        etChuKouJiaoHuoZhi05.setHint("请填报截止上年" + curMonth + "月份的累计出口交货值");
        etChuKouJiaoHuoZhi06.setHint("请填报截止" + curMonth + "月份的累计出口交货增速");
        //设备利用率
        etSheBeiLiYongLv01.setHint("请填报" + curMonth + "月份的设备生产能力利用率");

        // Revenue, profit, receivables, stock and finished goods hints name the month before
        // curMonth, wrapping January back to 12. For example, curMonth 5 gives 4 and curMonth 1
        // gives 12. These hints are set when the screen opens and again whenever a month is picked.
        int month = curMonth;//令营业收入填报比当月提前1个月
        if ((month - 1) == 0) {
            month = 12;
        } else {
            month = month - 1;
        }

        //营业收入
        etYingYeShouRu01.setHint("请填报" + month + "月份的营业收入");
        etYingYeShouRu02.setHint("请填报上年" + month + "月份的营业收入");
        etYingYeShouRu03.setHint("请填报" + month + "月份的营业增速");
        etYingYeShouRu04.setHint("请填报截止" + month + "月份的累计营业收入");
        etYingYeShouRu05.setHint("请填报截止上年" + month + "月份的累计营业收入");
        etYingYeShouRu06.setHint("请填报截止" + month + "月份的累计营业增速");
        //利润
        etLiRunZongE01.setHint("请填报上年" + month + "月份的利润总额");
        etLiRunZongE02.setHint("请填报" + month + "月份的利润");
        etLiRunZongE03.setHint("请填报" + month + "月份的月利润增速");
        etLiRunZongE04.setHint("请填报" + month + "月份的总利润");
        etLiRunZongE05.setHint("请填报截止上年" + month + "月份的利润总额累计");
        etLiRunZongE06.setHint("请填报截止" + month + "月份的利润增速");
        //应收账款
        etYingShouZhangKuan01.setHint("请填报截止" + month + "月份的应收账款累计");
        etYingShouZhangKuan02.setHint("请填报截止上年" + month + "月份的应收账款累计");
        etYingShouZhangKuan03.setHint("请填报截止" + month + "月份的累计增速");
        //存货
        etCunHuo01.setHint("请填报截止" + month + "月份的存货累计");
        etCunHuo02.setHint("请填报截止上年" + month + "月份的存货累计");
        etCunHuo03.setHint("请填报截止" + month + "月份的累计增速");
        //产成品
        etChanChengPin01.setHint("请填报截止" + month + "月份的产成品累计");
        etChanChengPin02.setHint("请填报截止上年" + month + "月份的产成品累计");
        etChanChengPin03.setHint("请填报截止" + month + "月份的累计增速");

        //生产经营
        etShengChanJingYing01.setHint("请填写生产经营成绩和亮点");
        etShengChanJingYing02.setHint("请填写当前困难与问题");
    }

    /**
     * Returns true when a required field is empty, meaning "stop", and false when every required
     * field has text; onCommit sends only on false. It walks etInputs in index order and reports
     * just the first gap. It toasts, scrolls to the top of the block holding that field, then
     * focuses it. For example, an empty index 25 (second revenue field) scrolls to include06.
     * TextUtils.isEmpty treats a single space as filled, and no numeric format is checked.
     */
    private boolean justInput() {
        for (int i = 0; i < etInputs.size(); i++) {
            // Indices in requiredIndex beyond the list size are never reached, because the loop is
            // bounded by etInputs.size().
            if (requiredIndex.contains(i)) {
                EditText et = etInputs.get(i);
                if (TextUtils.isEmpty(et.getText().toString())) {
                    centerToast("有必填项未填写");
                    // Top stays 0 for index 0, which scrolls to the start of the form where the
                    // month field sits.
                    int top = 0;
                    if (i >= 1 && i <= 6) {
                        top = include01.getTop();
                    }
                    if (i >= 7 && i <= 12) {
                        top = include02.getTop();
                    }
                    if (i >= 13 && i <= 16) {
                        top = include03.getTop();
                    }
                    if (i >= 17 && i <= 22) {
                        top = include04.getTop();
                    }
                    if (i == 23) {
                        top = include05.getTop();
                    }
                    if (i >= 24 && i <= 29) {
                        top = include06.getTop();
                    }
                    if (i >= 30 && i <= 35) {
                        top = include07.getTop();
                    }
                    if (i >= 36 && i <= 38) {
                        top = include08.getTop();
                    }
                    if (i >= 39 && i <= 41) {
                        top = include09.getTop();
                    }
                    if (i >= 42 && i <= 44) {
                        top = include10.getTop();
                    }
                    // These ranges copy the index table in initEditViewList and must change with
                    // it.
                    if (i >= 45 && i <= 46) {
                        top = include11.getTop();
                    }
                    scrollView.smoothScrollTo(0, top);
                    // The month is filled in code rather than typed, so only the scroll happens
                    // for index 0.
                    if (i != 0) {
                        et.setFocusable(true);
                        et.setFocusableInTouchMode(true);
                        et.requestFocus();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens a year-and-month picker. Its range runs from a fixed start month in code to the
     * current month, and it starts on last month. The start value is always recomputed from today,
     * so it does not reflect an earlier pick in etMonth.
     */
    public void onSelectDate(View view) {
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -1);
        String[] times = sim.format(cal.getTime()).split("-");

        String time = getTimes(new Date(System.currentTimeMillis()));
        int year = Integer.parseInt(time.split("-")[0]);
        int month = Integer.parseInt(time.split("-")[1]);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month - 1 turns the 1-based month from getTimes into
        // the right constant; for example "…-05" becomes May.
        endDate.set(year, month - 1, 1);

        Calendar selectedDate = Calendar.getInstance();
        // Same zero-based conversion for the starting month, for example "…-02" becomes 1, the
        // February constant.
        selectedDate.set(Integer.parseInt(times[0]), Integer.parseInt(times[1]) - 1, 1);

        pvTime = getPvTime(selectedDate, startDate, endDate);
        // etMonth is passed as the anchor view, and the select callback casts that view to
        // TextView to write the chosen "yyyy-MM" into it.
        pvTime.show(etMonth);
    }

    /**
     * The select callback writes the text, updates curMonth, refreshes the hints and asks for the
     * last monitor record for the user's entId. The record arrives in findLastMonitorSuccess.
     */
    private TimePickerView getPvTime(Calendar calendar, Calendar start, Calendar end) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                ((TextView) view).setText(getTimes(date));
                // Parsed from getTimes again rather than from the field text; both give the same
                // zero-padded month string.
                curMonth = Integer.parseInt(getTimes(date).split("-")[1]);
                initEditHint();
                T_User user = ConfigData.getCurrentUser();
                findLastMonitorPresenter.findLastMonitor(user.getEntId());
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(start, end)
                .setDecorView(null)
                .build();
        return pvTime;
    }

    /**
     * A new SimpleDateFormat per call avoids sharing that class's mutable state. The "yyyy-MM"
     * pattern pads the month to two digits, which the split("-")[1] parsing elsewhere expects.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 发表记录
     *
     * @param view
     */
    public void onCommit(View view) {
        // Three checks run before anything is sent: logged in, enterprise account, then required
        // fields. Each failure returns early, so no request goes out.
        T_User user = ConfigData.getCurrentUser();
        if (TextUtils.isEmpty(user.getJwtToken())) {
            // Offers the login screen instead of submitting. Both buttons dismiss the dialog, and
            // the cancel handler does nothing else.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog dialog = builder.create();
            dialog.setTitle("提示");
            dialog.setMessage("您尚未登录，是否去登录");
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog1, which) -> {

            });
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "去登录", (dialog1, which) -> {
                Intent intent = new Intent(this, LoginActivity.class);
                // Opened with request code 302; this method has already chosen to return, so the
                // form is not sent from here.
                startActivityForResult(intent, 302);
            });
            dialog.show();
            return;
        }

        if (TextUtils.isEmpty(user.getEntId())) {
            showToast("只有企业用户才能填报");
            return;
        }

        // justInput has already shown the toast and moved to the field, so this only stops the
        // send.
        if (justInput()) {
            return;
        }

        // Values are sent as raw strings straight from the fields, so blank optional fields go out
        // as empty strings and no number is parsed here. Keys pair with specific fields rather
        // than screen order; for example, outputRate comes from the third output box.
        HashMap<String, Object> map = new HashMap<>();
        map.put("entId", user.getEntId());
        // Sent in the "yyyy-MM" form that initView and the picker write.
        map.put("monthsStr", etMonth.getText().toString());

        //产值
        map.put("outputAmount", etChanZhi01.getText().toString());//本月产值
        map.put("outputAmountLast", etChanZhi02.getText().toString());//上年本月产值
        map.put("totalOutputAmount", etChanZhi04.getText().toString());//累计产值
        map.put("totalOutputAmountLast", etChanZhi05.getText().toString());//上年累计产值
        map.put("outputRate", etChanZhi03.getText().toString());//本月产值增速
        map.put("totalOutputRate", etChanZhi06.getText().toString());//累计产值增速
        //销售产值
        map.put("saleAmount", etXiaoShouChanZhi01.getText().toString());//本月销售产值
        map.put("totalSaleAmount", etXiaoShouChanZhi04.getText().toString());//累计销售产值
        map.put("saleAmountLast", etXiaoShouChanZhi02.getText().toString());//上年本月销售产值
        map.put("totalSaleAmountLast", etXiaoShouChanZhi05.getText().toString());//上年累计销售产值
        map.put("saleRate", etXiaoShouChanZhi03.getText().toString());//本月销售产值增速
        map.put("totalSaleRate", etXiaoShouChanZhi06.getText().toString());//累计销售产值增速
        //产销率
        map.put("outputSaleRate", etChanXiaoLv01.getText().toString());//本月产销率
        map.put("outputSaleRateLast", etChanXiaoLv02.getText().toString());//上年本月产销率
        map.put("totalOutputSaleRate", etChanXiaoLv03.getText().toString());//累计产销率
        map.put("totalOutputSaleRateLast",etChanXiaoLv04.getText().toString());//累计上年产销率

        //出口交货值
        map.put("exitAmount", etChuKouJiaoHuoZhi01.getText().toString());//本月出口交货值
        map.put("totalExitAmount", etChuKouJiaoHuoZhi04.getText().toString());//累计出口交货值
        map.put("exitRate", etChuKouJiaoHuoZhi03.getText().toString());//本月出口交货值增速
        map.put("totalExitRate", etChuKouJiaoHuoZhi06.getText().toString());//累计出口交货值增速
        map.put("exitAmountLast", etChuKouJiaoHuoZhi02.getText().toString());//上年本月出口交货值
        map.put("totalExitAmountLast", etChuKouJiaoHuoZhi05.getText().toString());//上年累计出口交货值

        //设备利用率
        map.put("capacityRate", etSheBeiLiYongLv01.getText().toString());
        //营业收入
        map.put("monthIncomeLast", etYingYeShouRu02.getText().toString());//上年本月营业收入
        map.put("incomeAmountLast", etYingYeShouRu05.getText().toString());//上年累计营业收入
        map.put("monthIncome", etYingYeShouRu01.getText().toString());//本月营业收入
        map.put("incomeAmount", etYingYeShouRu04.getText().toString());//累计营业收入
        map.put("monthIncomeRate", etYingYeShouRu03.getText().toString());//本月营业增速
        map.put("incomeRate", etYingYeShouRu06.getText().toString());//累计营业增速
        //利润
        map.put("monthProfit", etLiRunZongE02.getText().toString());//本月利润
        map.put("profitAmount", etLiRunZongE04.getText().toString());//累计利润
        map.put("monthProfitRate", etLiRunZongE03.getText().toString());//月利润增速
        map.put("profitRate", etLiRunZongE06.getText().toString());//累计利润增速
        map.put("monthProfitLast", etLiRunZongE01.getText().toString());//上年本月利润
        map.put("profitAmountLast", etLiRunZongE05.getText().toString());//上年累计利润

        //应收账款
        map.put("receivable", etYingShouZhangKuan01.getText().toString());
        map.put("receivableLast", etYingShouZhangKuan02.getText().toString());
        map.put("receivableRate", etYingShouZhangKuan03.getText().toString());

        //存货
        map.put("stock", etCunHuo01.getText().toString());
        map.put("stockLast", etCunHuo02.getText().toString());
        map.put("stockRate", etCunHuo03.getText().toString());

        //产成品
        map.put("productAmount", etChanChengPin01.getText().toString());
        map.put("productAmountLast", etChanChengPin02.getText().toString());
        map.put("productAmountRate", etChanChengPin03.getText().toString());

        //填报说明
        map.put("question", etShengChanJingYing02.getText().toString());
        map.put("achievement", etShengChanJingYing01.getText().toString());

        // Success arrives in newAddMonitorSuccess.
        newAddMonitorPresenter.newAddMonitor(map);
    }

    @Override
    public void findLastMonitorSuccess(ExtendMap<String, Object> extendMap) {
        runOnUiThread(() -> {
        });
    }

    /**
     * Posts to the UI thread because it shows a toast and finishes the activity. Result code 301
     * is returned with the same intent that launched this screen.
     */
    @Override
    public void newAddMonitorSuccess(String s) {
        runOnUiThread(() -> {
            centerToast("填报成功");
            setResult(301, getIntent());
            finish();
        });
    }

    /**
     * A reply of "0" removes the label icons from the key-only blocks, leaving them optional. Any
     * other reply, with a token present, adds those 19 indices to requiredIndex. Indices are only
     * ever added, so a later "0" reply does not make the fields optional again. A repeated non-"0"
     * reply adds duplicates, which contains ignores.
     */
    @Override
    public void isFocusEntpriseSuccess(String s) {
        runOnUiThread(() -> {
            isFocusEnt = s;
            if (s.equals("0")) {
                // Passing null for all four sides removes every compound drawable from the label.
                // None of the fields in these blocks are in the base required list.
                tvChanXiaoLv01.setCompoundDrawables(null, null, null, null);
                tvChanXiaoLv02.setCompoundDrawables(null, null, null, null);
                tvChanXiaoLv03.setCompoundDrawables(null, null, null, null);
                tvChanXiaoLv04.setCompoundDrawables(null, null, null, null);
                tvChuKouJiaoHuoZhi01.setCompoundDrawables(null, null, null, null);
                tvChuKouJiaoHuoZhi02.setCompoundDrawables(null, null, null, null);
                tvChuKouJiaoHuoZhi03.setCompoundDrawables(null, null, null, null);
                tvChuKouJiaoHuoZhi04.setCompoundDrawables(null, null, null, null);
                tvChuKouJiaoHuoZhi05.setCompoundDrawables(null, null, null, null);
                tvChuKouJiaoHuoZhi06.setCompoundDrawables(null, null, null, null);
                tvYingShouZhangKuan01.setCompoundDrawables(null, null, null, null);
                tvYingShouZhangKuan02.setCompoundDrawables(null, null, null, null);
                tvYingShouZhangKuan03.setCompoundDrawables(null, null, null, null);
                tvCunHuo01.setCompoundDrawables(null, null, null, null);
                tvCunHuo02.setCompoundDrawables(null, null, null, null);
                tvCunHuo03.setCompoundDrawables(null, null, null, null);
                tvChanChengPin01.setCompoundDrawables(null, null, null, null);
                tvChanChengPin02.setCompoundDrawables(null, null, null, null);
                tvChanChengPin03.setCompoundDrawables(null, null, null, null);
            } else {
                // The token is read again at reply time, so the extra rules are only applied while
                // a login is still present.
                if (!TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
                    requiredIndex.addAll(zhongdianIndex);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        // Shows any presenter error as a toast on the UI thread; the form keeps its contents, so
        // the user can retry.
        runOnUiThread(() -> {
            showToast(msg);
        });
    }

    /**
     * Requests run without a progress indicator, since both loading callbacks leave the screen
     * unchanged.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
