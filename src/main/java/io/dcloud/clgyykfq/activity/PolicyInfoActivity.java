/*
 * Shows three policy-information pages in a ViewPager with a tab row above it. initView builds one
 * PolicyInfoFragment per piType and keeps every page alive. Whenever a page is selected, it
 * recolors the tabs and shows one underline. selectTab maps each tab click to its page without a
 * scroll animation. tvText and viewLine are filled by the binding class.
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
import io.dcloud.clgyykfq.fragment.policyInfo.PolicyInfoFragment;

import java.util.ArrayList;

/**
 * 政策资讯：三类政策（piType 0、1、2）各一页。
 */
public class PolicyInfoActivity extends BaseActivity {

    Toolbar toolbar;
    TextView tvTitle;
    ViewPager mainViewPager;
    TextView[] tvText;
    View[] viewLine;

    private ArrayList<Fragment> fragmentsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "政策资讯");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Page i carries piType i and lines up with tvText[i] and viewLine[i].
        for (int i = 0; i < 3; i++) {
            PolicyInfoFragment fragment = new PolicyInfoFragment();
            Bundle b = new Bundle();
            b.putInt("piType", i);
            fragment.setArguments(b);
            fragmentsList.add(fragment);
        }
        // With three pages, any limit of 2 or more keeps every fragment attached; 3 does that, so
        // switching tabs never rebuilds a page.
        mainViewPager.setOffscreenPageLimit(3);
        mainViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        });
        mainViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tvText.length; i++) {
                    // The selected tab gets #077AD7 text and a visible underline. The others get
                    // #666666 and INVISIBLE, which keeps their space so the row does not shift.
                    tvText[i].setTextColor(Color.parseColor(i == position ? "#077AD7" : "#666666"));
                    viewLine[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
        mainViewPager.setCurrentItem(0);
    }

    public void selectTab(View v) {
        // Any other view id falls through the switch and leaves the page unchanged. Passing false
        // jumps without the slide animation but still fires onPageSelected when the page changes.
        switch (v.getId()) {
            case R.id.activity_policy_info_tv_text1:
                mainViewPager.setCurrentItem(0, false);
                break;
            case R.id.activity_policy_info_tv_text2:
                mainViewPager.setCurrentItem(1, false);
                break;
            case R.id.activity_policy_info_tv_text3:
                mainViewPager.setCurrentItem(2, false);
                break;
        }
    }
}
