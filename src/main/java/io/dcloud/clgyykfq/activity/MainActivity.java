/*
 * Hosts the app's bottom-tab screens in a ViewPager. initView creates all six tab fragments, keeps
 * only those whose tab is shown, and hides the labels of the rest. Two of the tabs depend on
 * CSGXApplication's show_sbjdcx and show_yxjc being "0". Because of this filtering, a page
 * position always equals the index of its label in shownTabs. A tab click finds its page through
 * shownTabs, and a page change recolours the labels. initData starts the SDKs and registers a
 * local receiver that shows each broadcast's message as a toast.
 */
package io.dcloud.clgyykfq.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.ActivityTabFragment;
import io.dcloud.clgyykfq.fragment.DeclarationTabFragment;
import io.dcloud.clgyykfq.fragment.HomeTabFragment;
import io.dcloud.clgyykfq.fragment.HuiQIFragment;
import io.dcloud.clgyykfq.fragment.MonitoringTabFragment;
import io.dcloud.clgyykfq.fragment.MyTabFragment;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部标签切换 ViewPager 中的各个标签页。申报、监测两页按远程开关显示。
 */
public class MainActivity extends BaseActivity {

    /** 极光推送：前台时 MyReceiver 把自定义消息转发为本地广播 */
    public static boolean isForeground = false;
    /**
     * The local receiver registered in initData listens only for this action, so a sender must use
     * exactly this string.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    ViewPager viewPager;
    /** 顺序：首页、惠企、活动、申报、监测、我的 */
    TextView[] tvTabs;

    /**
     * Holds only the fragments of shown tabs, in tab order. The pager adapter is built on this
     * list.
     */
    private final ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /** 显示中的标签，下标与页面一致 */
    private final List<TextView> shownTabs = new ArrayList<>();

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The toast text is the broadcast's "message" extra.
            showToast(intent.getStringExtra("message"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        Fragment[] fragments = {new HomeTabFragment(), new HuiQIFragment(), new ActivityTabFragment(),
                new DeclarationTabFragment(), new MonitoringTabFragment(), new MyTabFragment()};
        // Example: show_sbjdcx "0" and show_yxjc "1" give five pages: Home, HuiQI, Activity,
        // Declaration and My. The monitoring label is hidden, and My sits at page 4.
        boolean[] shown = {true, true, true, "0".equals(CSGXApplication.show_sbjdcx),
                "0".equals(CSGXApplication.show_yxjc), true};
        for (int i = 0; i < fragments.length; i++) {
            if (shown[i]) {
                fragmentsList.add(fragments[i]);
                shownTabs.add(tvTabs[i]);
            } else {
                tvTabs[i].setVisibility(View.GONE);
            }
        }
        // Setting the limit to the page count keeps every page alive, so swiping away never tears
        // a tab fragment down.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        });
        // false means only fragments directly in this manager are reported, not their child
        // fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // The pager marks its current page visible before the page has a view; tell it again once it has.
                if (fragmentsList.contains(f) && f.getUserVisibleHint()) {
                    f.setUserVisibleHint(true);
                }
            }
        }, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }
        });
        // The pager opens on page 0 without calling onPageSelected, so the first label is coloured
        // here.
        highlightTab(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CSGXApplication.getInstance().initSDK();
        CSGXApplication.initX5();
        CSGXApplication.initJiGuanPush();
        // Registered here and unregistered in onDestroy. The two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter(MESSAGE_RECEIVED_ACTION));
    }

    private void highlightTab(int position) {
        for (int i = 0; i < shownTabs.size(); i++) {
            // Example: position 2 paints the third shown label #1E6FD9 and every other shown label
            // #666666.
            shownTabs.get(i).setTextColor(Color.parseColor(i == position ? "#1E6FD9" : "#666666"));
        }
    }

    public void selectTab(View v) {
        // Hidden labels are GONE and cannot be tapped, so v is always a shown label. false
        // switches pages without the scroll animation.
        viewPager.setCurrentItem(shownTabs.indexOf(v), false);
    }

    @Override
    protected void onResume() {
        // isForeground is true only between onResume and onPause.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed before the activity finishes destroying.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }
}
