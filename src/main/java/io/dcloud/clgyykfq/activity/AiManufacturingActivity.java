/*
 * Shows three tabbed pages, each an ExampleEnterpriseFragment told which listing to show by an
 * "aiType" argument, inside a ViewPager. initView builds the fragments, installs the adapter and a
 * page listener, and selects page 0. Tapping one of the three tab labels calls selectTab, which
 * jumps the pager to that page. Each page change then runs onPageSelected, which greys out every
 * tab and highlights the matching label and underline. The views are assigned by the generated
 * binding class, and tvText and viewLine are indexed in the same order as the pages.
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
import io.dcloud.clgyykfq.fragment.manufacturing.ExampleEnterpriseFragment;

import java.util.ArrayList;

/**
 * 智能制造
 */
public class AiManufacturingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_manufacturing;
    }

    Toolbar toolbar;
    TextView tvTitle;
    ViewPager mainViewPager;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "智能制造");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The aiType values go 1, 2, 0 across pages 0, 1, 2, so the page index is not the aiType
        // value.
        ExampleEnterpriseFragment aiManufacturingInnovationFragment = new ExampleEnterpriseFragment();
        Bundle b1 = new Bundle();
        b1.putInt("aiType",1);
        aiManufacturingInnovationFragment.setArguments(b1);

        ExampleEnterpriseFragment aiRobotsFragment = new ExampleEnterpriseFragment();
        Bundle b2 = new Bundle();
        b2.putInt("aiType",2);
        aiRobotsFragment.setArguments(b2);

        ExampleEnterpriseFragment aiIntelligenceTechnologyFragment = new ExampleEnterpriseFragment();
        Bundle b3 = new Bundle();
        b3.putInt("aiType",0);
        aiIntelligenceTechnologyFragment.setArguments(b3);

        fragmentsList.add(aiManufacturingInnovationFragment);
        fragmentsList.add(aiRobotsFragment);
        fragmentsList.add(aiIntelligenceTechnologyFragment);
        //一次性加载全部fragment
        mainViewPager.setOffscreenPageLimit(3);
        // The adapter gets fragmentsList after all three fragments are added, so the pager has
        // three pages in the order they were added.
        mainViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        });
        // Without this listener, swiping between pages would leave the tab labels and underlines
        // unchanged.
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        mainViewPager.setCurrentItem(0);

    }

    /**
     * Created with the activity and filled only in initView; the list order defines page order.
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();

    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Resets all tabs first so that only one label and underline are highlighted at a
            // time.
            setViewPagerOff();
            // position indexes tvText and viewLine directly, so both arrays must have one entry
            // per page in page order; a fourth page would index past these three-element arrays.
            tvText[position].setTextColor(Color.parseColor("#077AD7"));
            viewLine[position].setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Filled by the binding class as text1, text2, text3, which lines up with pages 0, 1, 2.
     */
    TextView[] tvText;
    View[] viewLine;

    private void setViewPagerOff() {
        for (int i = 0; i < tvText.length; i++) {
            tvText[i].setTextColor(Color.parseColor("#666666"));
            viewLine[i].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passing false jumps without a scroll animation, and the page listener then updates the tab
     * highlight. Clicks from views other than the three tab labels are ignored.
     */
    public void selectTab(View v) {
        switch (v.getId()) {
            case R.id.activity_ai_manufacturing_tv_text1:
                mainViewPager.setCurrentItem(0, false);
                break;
            case R.id.activity_ai_manufacturing_tv_text2:
                mainViewPager.setCurrentItem(1, false);
                break;
            case R.id.activity_ai_manufacturing_tv_text3:
                mainViewPager.setCurrentItem(2, false);
                break;
        }
    }
}
