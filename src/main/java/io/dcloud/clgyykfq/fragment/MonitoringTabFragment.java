/*
 * Shows the user's monitoring entries in a grid and prompts for last month's entry when it is
 * missing. initData runs from setUserVisibleHint each time the tab becomes visible, and also from
 * refreshData. It attaches a new FindMonitorListPresenter, requests the list with arguments "1"
 * and "50", and chooses between llState1 and llState2 by whether the current user has a JWT token.
 * findMonitorListSuccess fills the grid and checks the first entry's month, and showError empties
 * the grid. addMonitoring, which the view binding wires to both add views, sends logged-in users
 * to the entry form and others to login.
 */
package io.dcloud.clgyykfq.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.NewAddMonitoringActivity;
import io.dcloud.clgyykfq.activity.NewMonitoringInfoActivity;
import io.dcloud.clgyykfq.adapter.MonitoringDateAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.findMonitorList.FindMonitorListPresenter;
import io.dcloud.clgyykfq.mvp.findMonitorList.FindMonitorListView;
import io.dcloud.clgyykfq.system.ConfigData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonitoringTabFragment extends BaseFragment implements FindMonitorListView {
    GridView gridView;
    SmartRefreshLayout refreshLayout;
    LinearLayoutCompat llState1;
    LinearLayout llState2;

    FindMonitorListPresenter findMonitorListPresenter;
    /**
     * Last value passed to setUserVisibleHint. A response that arrives while the tab is hidden
     * takes the empty-state branch instead of filling the grid.
     */
    boolean mIsVisibleToUser = false;

    @Override public int getRootLayout() {
        return R.layout.fragment_monitoring_tab;
    }


    /**
     * Backing rows for the grid. They are replaced as a whole on each non-empty visible response
     * and cleared on error, so grid positions index straight into this list.
     */
    private List<ExtendMap<String, Object>> list = new ArrayList<>();

    @Override protected void initView(View rootView) {
        // The tapped row's "id" is passed to the detail screen under the key "id".
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",list.get(i).getString("id"));
            forward(NewMonitoringInfoActivity.class,bundle);
        });
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        //添加一个clickablespan
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 202);
            }
        };

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the same request 300 ms later; the indicator is closed in the
                // success or error callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        findMonitorListPresenter.findMonitorList("1", "50");
                    }
                }, 300);
            }
        });
        // Load-more is switched off, so only the refresh path requests data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);
            }
        });
    }

    /**
     * The list is fetched again every time the tab becomes visible, so returning to it also redoes
     * the last-month check.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (mIsVisibleToUser) {
            initData();
        }
    }

    // 刷新列表
    public void refreshData() {
        initData();
    }

    /**
     * Each call builds and attaches a fresh presenter. The panes chosen here are only a first
     * pick. The response decides them again and shows llState1 for an empty list even when the
     * user is logged in.
     */
    @Override public void initData() {
        super.initData();
        findMonitorListPresenter = new FindMonitorListPresenter();
        findMonitorListPresenter.attachView(this);
        findMonitorListPresenter.findMonitorList("1", "50");

        if (TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            llState1.setVisibility(View.VISIBLE);
            llState2.setVisibility(View.GONE);
        } else {
            llState1.setVisibility(View.GONE);
            llState2.setVisibility(View.VISIBLE);

        }
    }

    @Override public void findMonitorListSuccess(List<ExtendMap<String, Object>> result) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Both refresh indicators are closed first, whatever the result.
        activity.runOnUiThread(() -> {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (mIsVisibleToUser && result != null && result.size() > 0) {
                llState1.setVisibility(View.GONE);
                llState2.setVisibility(View.VISIBLE);
                list.clear();
                list.addAll(result);
                gridView.setAdapter(new MonitoringDateAdapter(getActivity(),list));

                // Only the first entry is checked, so the response order decides which month
                // counts as the latest. monthsStr must hold a "-" with the year before it and the
                // month after. The month is compared as a string with the zero-padded "MM" output,
                // so "3" would not match "03".
                String monthsStr = list.get(0).getString("monthsStr");
                String[] entryParts = monthsStr.split("-");
                String month = entryParts[1];
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // Take the previous calendar month of today. Both the year and month parts are
                // compared. In January this gives the previous year and "12".
                calendar.add(Calendar.MONTH, -1);
                String lastMonthStr = format.format(calendar.getTime());
                String[] lastMonthParts = lastMonthStr.split("-");
                String lastMonth = lastMonthParts[1];
                // The prompt shows unless the first entry's year and month both equal the previous
                // month's. Example: today falls in March, so the previous month is "02" of the
                // same year. A first entry for January of that year differs in month and opens the
                // dialog.
                if (!month.equals(lastMonth) || !entryParts[0].equals(lastMonthParts[0])){
                    // 新建并配置AlertDialog对象：
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setTitle("提示");
                    dialog.setMessage("你上月的信息还未填报，现在去填报？");
                    // Accepting opens the entry form with request code 202, the same code
                    // addMonitoring uses for logged-in users.
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, "去填报", (dialog1, which) -> {
                        startActivityForResult(new Intent(getActivity(), NewAddMonitoringActivity.class), 202);
                    });
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog1, which) -> {// 单击事件
                        dialog1.dismiss();
                    });
                    dialog.show();
                }

            } else {
                // When the tab is hidden or there are no rows, llState1 is shown and the grid pane
                // is hidden.
                llState1.setVisibility(View.VISIBLE);
                llState2.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Users with a non-empty JWT token go to the entry form with request code 202. Others get a
     * toast and the login screen with request code 302.
     */
    public void addMonitoring(View view) {
        if (!TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            startActivityForResult(new Intent(getActivity(), NewAddMonitoringActivity.class), 202);
        } else {
            showToast("请先登录");
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 302);
        }
    }

    /**
     * On error the grid gets an empty adapter and llState1 is shown, whatever the login state.
     */
    @Override public void showError(String error) {
        getActivity().runOnUiThread(() -> {
            list.clear();
            gridView.setAdapter(new MonitoringDateAdapter(getActivity(),list));
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken());
            llState1.setVisibility(View.VISIBLE);
            llState2.setVisibility(View.GONE);
        });
    }


    @Override public void showLoading(String msg) {

    }

    @Override public void hideLoading() {

    }
}
