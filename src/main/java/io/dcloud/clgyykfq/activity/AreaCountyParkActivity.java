/*
 * Shows a two-page swipeable screen with a tab strip above it. The first page is an
 * industrial-list fragment and the second a park-tour fragment, both held by a ViewPager through
 * ViewPagerAdapter. Tapping a tab label calls selectTab, which jumps the pager to that page. Any
 * page change then runs onPageSelected, which clears every tab and highlights the one at the new
 * position. The tvText and viewLine arrays are indexed by page position, so their order must match
 * the order of fragmentsList.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.areaCountyPark.AreaCountyIndustrialFragment;
import io.dcloud.clgyykfq.fragment.areaCountyPark.TheParkTourFragment;

import java.util.ArrayList;

public class AreaCountyParkActivity extends BaseActivity {

    Toolbar toolbar;
    TextView tvTitle;
    ViewPager mainViewPager;
    /**
     * Tab labels by page position: index 0 is the first tab, index 1 the second.
     */
    TextView[] tvText;
    /**
     * Underline views parallel to tvText; setViewPagerOff loops over tvText.length, so both arrays
     * must be the same length.
     */
    View[] viewLine;

    private ArrayList<Fragment> fragmentsList = new ArrayList<>();    //mainViewPager里面的Fragment集合

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"区县园区");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        AreaCountyIndustrialFragment areaCountyIndustrialFragment  = new AreaCountyIndustrialFragment();
        // Each fragment gets an empty Bundle, so its getArguments() returns a Bundle rather than
        // null.
        areaCountyIndustrialFragment.setArguments(new Bundle());
        TheParkTourFragment theParkTourFragment  = new TheParkTourFragment();
        theParkTourFragment.setArguments(new Bundle());
        // Insertion order fixes the page indexes (0 industrial, 1 park tour) that selectTab and
        // the tab arrays rely on.
        fragmentsList.add(areaCountyIndustrialFragment);
        fragmentsList.add(theParkTourFragment);
        //设置预加载数量
        mainViewPager.setOffscreenPageLimit(2);
        // The empty braces make an anonymous subclass that overrides nothing.
        mainViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        });
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        mainViewPager.setCurrentItem(0); //初始化显示第1个页卡
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_county_park;
    }

    /**
     * Click target for both tab labels, maps a label id to its page index. Passing false switches
     * pages without a smooth scroll. Ids other than the two labels are ignored.
     */
    public void selectTab(View view) {
        switch (view.getId()) {
            case R.id.activity_area_county_park_tv_text1:
                mainViewPager.setCurrentItem(0,false);
                break;
            case R.id.activity_area_county_park_tv_text2:
                mainViewPager.setCurrentItem(1,false);
                break;
        }
    }

    /**
     * Only page selection matters here, so the scroll callbacks are left empty.
     */
    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Resetting every tab first leaves exactly one highlighted. For example, moving from
            // page 0 to 1 greys tab 0 and hides its line, then colours tab 1 and shows its line.
            setViewPagerOff();
            tvText[position].setTextColor(Color.parseColor("#077AD7"));
            viewLine[position].setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Returns every tab to the unselected look: grey text and a hidden underline that still keeps
     * its layout space.
     */
    private void setViewPagerOff(){
        for (int i=0;i<tvText.length;i++){
            tvText[i].setTextColor(Color.parseColor("#666666"));
            viewLine[i].setVisibility(View.INVISIBLE);
        }
    }
}
