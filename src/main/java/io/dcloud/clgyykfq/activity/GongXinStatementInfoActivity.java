/*
 * Shows one organisation's monthly report rows: a horizontal strip of twelve month cells picks the
 * month, and a vertical list shows the rows returned for it. initView builds both lists and
 * preselects a month through setMonth, and initData creates the presenter and sends the first
 * request. Each month click clears the shared row list and asks the presenter for "year-month"
 * data. The presenter answers through reportInfoByOrgSuccess or showError, which post their UI
 * changes with runOnUiThread. The organisation id must arrive in the launching intent's extras
 * under "orgId".
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.GongXinStatementInfoHAdapter;
import io.dcloud.clgyykfq.adapter.GongXinStatementInfoVAdapter;
import io.dcloud.clgyykfq.mvp.reportInfoByOrg.ReportInfoByOrgPresenter;
import io.dcloud.clgyykfq.mvp.reportInfoByOrg.ReportInfoByOrgView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GongXinStatementInfoActivity extends BaseActivity implements ReportInfoByOrgView {
    Toolbar toolbar;
    TextView tvTitle;
    RecyclerView recyclerViewH;
    RecyclerView recyclerViewV;
    ImageView ivNot;
    private String orgId;

    /**
     * This is the same list the vertical adapter holds. A month click clears it and a success
     * callback replaces its contents, so rows from different months do not mix.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_xin_statement_info;
    }

    GongXinStatementInfoHAdapter gongXinStatementInfoHAdapter;
    GongXinStatementInfoVAdapter gongXinStatementInfoVAdapter;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "查看报表详情");
        ArrayList<String> months = new ArrayList<>();
        months.add("01");
        months.add("02");
        months.add("03");
        months.add("04");
        months.add("05");
        months.add("06");
        months.add("07");
        months.add("08");
        months.add("09");
        months.add("10");
        months.add("11");
        months.add("12");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the launching intent must carry a bundle
        // with "orgId".
        orgId = bundle.getString("orgId");
        //-----------------h
        LinearLayoutManager mLinearLayoutManager_h = new LinearLayoutManager(this);
        mLinearLayoutManager_h.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewH.setLayoutManager(mLinearLayoutManager_h);
        gongXinStatementInfoHAdapter = new GongXinStatementInfoHAdapter(this, months);
        recyclerViewH.setAdapter(gongXinStatementInfoHAdapter);
        // The listener uses reportInfoByOrgPresenter, which is created in initData, so the click
        // path depends on that call having run.
        gongXinStatementInfoHAdapter.setOnItemClickListener((adapter, view, position) -> {
            gongXinStatementInfoHAdapter.setCurSel(position);
            gongXinStatementInfoHAdapter.notifyDataSetChanged();
            resultList.clear();
            String selmonth = "";
            // Turns the zero-based position into a two-digit month. For example, position 8 gives
            // "09" and position 9 gives "10", so the request reads like "2020-09".
            if (position + 1 < 10) {
                selmonth = "0" + (position + 1);
            } else {
                selmonth = "" + (position + 1);
            }
            reportInfoByOrgPresenter.reportInfoByOrg(orgId, selYear + "-" + selmonth);
            int curSel = gongXinStatementInfoHAdapter.getCurSel();
            // scrollToPosition only scrolls as far as needed to show the target, so each offset
            // picks which neighbour also comes into view. For example, curSel 8 scrolls to 10, and
            // curSel 1 scrolls to 0.
            switch (curSel) {
                case 0:
                case 11:
                    recyclerViewH.scrollToPosition(curSel);
                    break;
                case 1:
                    recyclerViewH.scrollToPosition(curSel - 1);
                    break;
                case 2:
                    recyclerViewH.scrollToPosition(curSel - 2);
                    break;

                case 3:
                case 4:
                case 5:
                case 6:
                    recyclerViewH.scrollToPosition(curSel - 1);
                    break;
                case 7:
                case 8:
                case 9:
                    recyclerViewH.scrollToPosition(curSel + 2);
                    break;
                case 10:
                    recyclerViewH.scrollToPosition(curSel + 1);
                    break;

            }
        });

        // This call must stay after the horizontal adapter is created, because setMonth writes the
        // selection into that adapter.
        setMonth();

        //-----------------v
        recyclerViewV.setLayoutManager(new LinearLayoutManager(this));
        gongXinStatementInfoVAdapter = new GongXinStatementInfoVAdapter(this, resultList);
        recyclerViewV.setAdapter(gongXinStatementInfoVAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is attached to this activity, so its results come back through the
        // ReportInfoByOrgView callbacks below.
        reportInfoByOrgPresenter = new ReportInfoByOrgPresenter();
        reportInfoByOrgPresenter.attachView(this);
        reportInfoByOrgPresenter.reportInfoByOrg(orgId, "2020-06");
    }

    private String selYear = "2020";
    private String lastMonth = "01";

    /**
     * Preselects the previous calendar month and sets selYear, then scrolls the strip so that
     * cells next to the selection also show. It does not send a request itself.
     */
    private void setMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        String nowMonth = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        SimpleDateFormat format = new SimpleDateFormat("MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Going back one month through Calendar handles the year wrap. In January, lastMonth
        // becomes "12".
        calendar.add(Calendar.MONTH, -1);
        Date lastDate = calendar.getTime();
        lastMonth = format.format(lastDate);

        // "MM" always formats with two digits, so January arrives here as "01".
        if (nowMonth.equals("01") || nowMonth.equals("1")) {

            selYear = "2019";
            gongXinStatementInfoHAdapter.setCurSel(11);
            gongXinStatementInfoHAdapter.notifyDataSetChanged();
            tvTitle.setText(selYear);
        } else {

            int lastMonthNum = Integer.parseInt(lastMonth);
            // lastMonth runs from "01" to "12", so the zero-based index runs from 0 to 11. For
            // example, a March run gives "02" and index 1.
            gongXinStatementInfoHAdapter.setCurSel(lastMonthNum - 1);
            gongXinStatementInfoHAdapter.notifyDataSetChanged();
            selYear = "2020";
            tvTitle.setText(selYear);
        }
        int curSel = gongXinStatementInfoHAdapter.getCurSel();
        // Selections of 5 or more scroll two cells back and return, and the rest scroll two cells
        // forward. For example, index 6 scrolls to 4, index 1 scrolls to 3, and index 11 scrolls
        // to 9.
        if (curSel >= 5) {
            if (curSel - 2 > 0) {
                recyclerViewH.scrollToPosition(curSel - 2);
                return;
            }
        }
        if (curSel <= 6) {
            if (curSel + 2 < 12) {
                recyclerViewH.scrollToPosition(curSel + 2);
            }

        }
    }

    ReportInfoByOrgPresenter reportInfoByOrgPresenter;

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void reportInfoByOrgSuccess(List<ExtendMap<String, Object>> result) {
        runOnUiThread(() -> {
            resultList.clear();
            resultList.addAll(result);

            gongXinStatementInfoVAdapter.setNewData(resultList);
            // ivNot, the empty-state image, is shown when the month has no rows and hidden
            // otherwise.
            if (result == null || result.size() == 0) {

                ivNot.setVisibility(View.VISIBLE);
            } else {
                ivNot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showError(String code) {
        runOnUiThread(() -> {
            showToast(code);
            // A failure also shows the empty-state image, but the rows already in the list are
            // left as they are.
            ivNot.setVisibility(View.VISIBLE);
        });
    }
}
