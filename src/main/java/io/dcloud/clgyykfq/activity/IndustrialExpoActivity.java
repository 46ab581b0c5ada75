/*
 * Shows a four-page ViewPager of park fragments under a row of four tab labels held in a
 * HorizontalScrollView. A tab click runs selectTab, which moves the pager. The pager's page-change
 * listener then restyles the tabs and scrolls the tab row toward the new tab. lastPageIndex is the
 * state shared between those steps and records which tab was last styled as selected. The tab
 * views and the tvText array are bound by the matching ViewBinding class, so the array order must
 * match the pager order.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoDispositionFragment;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoGeneralZeroFragment;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoInfomationFragment;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoThinkTankFragment;

import java.util.ArrayList;

public class IndustrialExpoActivity extends BaseActivity {
    Toolbar toolbar;
    TextView tvTitle;
    HorizontalScrollView hsvScroll;
    ViewPager mainViewPager;

    private Context mContext;
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * This starts at 0, so selecting page 0 at startup returns early in onPageSelected and does
     * not restyle the tabs.
     */
    private int lastPageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industrial_expo;
    }

    @Override
    public void initView() {
        mContext = this;
        setToolbar(toolbar, tvTitle, "园区概况");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPageView();
    }

    private void initPageView() {
        // Returning false does not consume the touch, so the scroll view still handles its own
        // scrolling.
        hsvScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ExpoGeneralZeroFragment expoGeneralZeroFragment = new ExpoGeneralZeroFragment();
        ExpoInfomationFragment expoInfomationFragment = new ExpoInfomationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("infoType", 5);
        bundle.putString("industryId", "");
        expoInfomationFragment.setArguments(bundle);

        ExpoDispositionFragment expoDispositionFragment = new ExpoDispositionFragment();
        ExpoThinkTankFragment expoThinkTankFragment = new ExpoThinkTankFragment();

        fragmentsList.add(expoGeneralZeroFragment);
        fragmentsList.add(expoInfomationFragment);
        fragmentsList.add(expoDispositionFragment);
        fragmentsList.add(expoThinkTankFragment);

        // A limit of 4 keeps every page alive. With four pages, the farthest page from any other
        // is three away.
        mainViewPager.setOffscreenPageLimit(4);
        // Fragment order here sets the page index that selectTab and the tvText array both rely
        // on.
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        };
        mainViewPager.setAdapter(mViewPagerAdapter);
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        mainViewPager.setCurrentItem(0);
    }

    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // Reselecting the same page does nothing, so it does not scroll the tab row again.
            if (lastPageIndex == arg0) {
                return;
            }
            // All tabs are reset first, so exactly one tab ends up with the selected underline,
            // black text and 16sp size.
            setViewPagerOff();
            Drawable drawableSel = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_sel_10_4_dp);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // from its minimum size.
            drawableSel.setBounds(0, 0, drawableSel.getMinimumWidth(), drawableSel.getMinimumHeight());
            tvText[arg0].setCompoundDrawables(null, null, null, drawableSel);
            tvText[arg0].setTextColor(Color.parseColor("#000000"));
            tvText[arg0].setTextSize(16);
            float dpScroll = 70.0f;
            // The sign follows the direction of travel: moving to a higher index scrolls the row
            // right, and moving to a lower index scrolls it left. The step is always one 70dp
            // shift, whatever the jump size.
            if (arg0 > lastPageIndex) {
                dpScroll = 70.0f;
            } else {
                dpScroll = -70.0f;
            }
            // This converts dp to pixels for the current screen. For example, at density 2.0 the
            // 70dp step becomes 140 px.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpScroll, getResources().getDisplayMetrics());
            hsvScroll.scrollBy(px, 0);
            lastPageIndex = arg0;
            mainViewPager.requestLayout();
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    TextView[] tvText;

    /**
     * A fresh drawable is fetched for each tab and sized the same way as the selected one.
     */
    private void setViewPagerOff() {
        for (int i = 0; i < tvText.length; i++) {
            Drawable drawableOff = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_unsel_10_4_dp);
            drawableOff.setBounds(0, 0, drawableOff.getMinimumWidth(), drawableOff.getMinimumHeight());
            tvText[i].setCompoundDrawables(null, null, null, drawableOff);
            tvText[i].setTextColor(Color.parseColor("#999999"));
            tvText[i].setTextSize(14);
        }
    }

    public void selectTab(View view) {
        // Maps the four tab ids to pages 0–3 with a smooth scroll. Any other id is ignored.
        switch (view.getId()) {
            case R.id.activity_the_industrial_tv_text1:
                mainViewPager.setCurrentItem(0, true);
                break;
            case R.id.activity_the_industrial_tv_text2:
                mainViewPager.setCurrentItem(1, true);
                break;
            case R.id.activity_the_industrial_tv_text3:
                mainViewPager.setCurrentItem(2, true);
                break;
            case R.id.activity_the_industrial_tv_text4:
                mainViewPager.setCurrentItem(3, true);
                break;
        }
    }
}
