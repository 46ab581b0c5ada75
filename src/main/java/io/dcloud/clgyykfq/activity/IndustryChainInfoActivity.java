/*
 * Shows one industry chain as seven swipeable pages under a row of seven tab labels, each with its
 * own underline view. initView takes industryId and title from the Intent, titles the toolbar, and
 * gives every page fragment the same Bundle as its arguments, so each page reads the chain id
 * itself. Tabs and pages are tied by index. A tab click jumps the ViewPager to its page, and the
 * page-change listener then recolors all tabs and highlights the one at the new position.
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

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.industryChainInfo.ChainCureentFragment;
import io.dcloud.clgyykfq.fragment.industryChainInfo.ChainDoLinkFragment;
import io.dcloud.clgyykfq.fragment.industryChainInfo.ChainEnterpriseFragment;
import io.dcloud.clgyykfq.fragment.industryChainInfo.ChainImportantFragment;
import io.dcloud.clgyykfq.fragment.industryChainInfo.ChainInfomationFragment;
import io.dcloud.clgyykfq.fragment.industryChainInfo.ChainProjectFragment;
import io.dcloud.clgyykfq.fragment.industryChainInfo.ChainStandingFragment;

import java.util.ArrayList;

public class IndustryChainInfoActivity extends BaseActivity {
    @BindView(R.id.activity_industry_chain_info_mvp)
    ViewPager mainViewPager;
    /**
     * Tab labels in page order: index i here must be page i in fragmentsList and line i in
     * viewLine.
     */
    @BindViews({R.id.activity_industry_chain_info_tv_text1, R.id.activity_industry_chain_info_tv_text2,
            R.id.activity_industry_chain_info_tv_text3, R.id.activity_industry_chain_info_tv_text4,
            R.id.activity_industry_chain_info_tv_text5, R.id.activity_industry_chain_info_tv_text6,
            R.id.activity_industry_chain_info_tv_text7})
    TextView[] tvText;
    /**
     * Underlines shown under the selected tab only, with the same length and order as tvText.
     */
    @BindViews({R.id.activity_industry_chain_info_view_line1, R.id.activity_industry_chain_info_view_line2,
            R.id.activity_industry_chain_info_view_line3, R.id.activity_industry_chain_info_view_line4,
            R.id.activity_industry_chain_info_view_line5, R.id.activity_industry_chain_info_view_line6,
            R.id.activity_industry_chain_info_view_line7})
    View[] viewLine;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Overwritten in initView from the extras. Bundle.getInt yields 0 when the key is absent, so
     * the 1 here only holds before initView runs.
     */
    private int industryId = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_chain_info;
    }

    @Override
    public void initView() {
        // The same Bundle instance goes to all seven fragments below, carrying both industryId and
        // title.
        Bundle bundle = getIntent().getExtras();
        industryId = bundle.getInt("industryId");
        String title = bundle.getString("title");
        setToolbar(toolbar,tvTitle,title);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        ChainInfomationFragment f1 = new ChainInfomationFragment();
        f1.setArguments(bundle);
        ChainEnterpriseFragment f2 = new ChainEnterpriseFragment();
        f2.setArguments(bundle);
        ChainProjectFragment f3= new ChainProjectFragment();
        f3.setArguments(bundle);
        ChainDoLinkFragment f4 = new ChainDoLinkFragment();
        f4.setArguments(bundle);
        ChainCureentFragment f5 = new ChainCureentFragment();
        f5.setArguments(bundle);
        ChainImportantFragment f6 = new ChainImportantFragment();
        f6.setArguments(bundle);
        ChainStandingFragment f7 = new ChainStandingFragment();
        f7.setArguments(bundle);


        // Add order sets page order and must match the tab order in selectTab and in the tvText
        // and viewLine arrays.
        fragmentsList.add(f1);
        fragmentsList.add(f2);
        fragmentsList.add(f3);
        fragmentsList.add(f4);
        fragmentsList.add(f5);
        fragmentsList.add(f6);
        fragmentsList.add(f7);
        // A limit equal to the page count keeps all seven fragments alive once created, so
        // switching tabs does not destroy and recreate their views.
        mainViewPager.setOffscreenPageLimit(fragmentsList.size());
        mainViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        });
        // Tab highlighting happens only in this listener, never in selectTab, so taps and swipes
        // both go through the same recoloring.
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        mainViewPager.setCurrentItem(0);
    }

    @OnClick({R.id.activity_industry_chain_info_tv_text1, R.id.activity_industry_chain_info_tv_text2, R.id.activity_industry_chain_info_tv_text3,R.id.activity_industry_chain_info_tv_text4,
            R.id.activity_industry_chain_info_tv_text5,R.id.activity_industry_chain_info_tv_text6,R.id.activity_industry_chain_info_tv_text7})
    public void selectTab(View view) {
        // Maps each tab id to its page index with smooth scrolling off, so the pager jumps
        // straight there. An id not listed matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.activity_industry_chain_info_tv_text1:
                mainViewPager.setCurrentItem(0, false);
                break;
            case R.id.activity_industry_chain_info_tv_text2:
                mainViewPager.setCurrentItem(1, false);
                break;
            case R.id.activity_industry_chain_info_tv_text3:
                mainViewPager.setCurrentItem(2, false);
                break;
            case R.id.activity_industry_chain_info_tv_text4:
                mainViewPager.setCurrentItem(3, false);
                break;
            case R.id.activity_industry_chain_info_tv_text5:
                mainViewPager.setCurrentItem(4, false);
                break;
            case R.id.activity_industry_chain_info_tv_text6:
                mainViewPager.setCurrentItem(5, false);
                break;
            case R.id.activity_industry_chain_info_tv_text7:
                mainViewPager.setCurrentItem(6, false);
                break;
        }

    }

    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Resetting every tab first means only the newly selected one ends up highlighted,
            // whatever was selected before.
            setViewPagerOff();
            // position indexes the tab arrays directly, so the page count must not exceed the
            // seven tabs.
            tvText[position].setTextColor(Color.parseColor("#077AD7"));
            viewLine[position].setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * Puts every tab back to the unselected gray text with its underline hidden; viewLine must be
     * at least as long as tvText.
     */
    private void setViewPagerOff() {
        for (int i = 0; i < tvText.length; i++) {
            tvText[i].setTextColor(Color.parseColor("#666666"));
            viewLine[i].setVisibility(View.INVISIBLE);
        }
    }
}
