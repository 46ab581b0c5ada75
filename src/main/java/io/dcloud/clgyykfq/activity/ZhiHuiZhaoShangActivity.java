/*
 * Shows a four-tab screen: a ViewPager of list fragments sits under a row of four tab labels
 * inside a horizontal scroll view. initView sets up the toolbar and a white status bar, and
 * initData builds the pages. When the page changes, MainOnPageChangeListener restyles the labels
 * and moves the scroll strip. The tab clicks that ZhiHuiZhaoShangActivity_ViewBinding wires up go
 * to selectTab, which changes the page and so triggers the same listener. lastPageIndex is the
 * shared record of which label is highlighted, and tvText, hsvScroll and mainViewPager must be
 * bound before initPageView runs.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.zhihuizhaoshang.ZhiHuiZhaoShang2Fragment;
import io.dcloud.clgyykfq.fragment.zhihuizhaoshang.ZhiHuiZhaoShangFragment;

import java.util.ArrayList;

public class ZhiHuiZhaoShangActivity extends BaseActivity {


    Toolbar toolbar;
    TextView tvTitle;
    RelativeLayout rlSearch;
    AppCompatImageView acivSearch;
    View isSearch;
    EditText etSearch;
    HorizontalScrollView hsvScroll;
    ViewPager mainViewPager;


    /**
     * Called by the binding's click listener for tvSearchBtn; the id check makes it do nothing for
     * any other view.
     */
    public void onSearchBtn(View view) {
        if (view.getId() == R.id.tvSearchBtn) {
            etSearch.getText().toString();
        }
    }


    private Context mContext;
    //定义FragmentList 存放Fragment
    private ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();

    /**
     * Index of the tab currently styled as selected; onPageSelected compares against it to skip a
     * repeat selection and to pick the scroll direction.
     */
    private int lastPageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhi_hui_zhao_shang;
    }

    @Override
    public void initView() {
        mContext = this;
        setToolbar(toolbar, tvTitle, "智慧招商");
        // Dark status bar icons on a white bar keep them visible, and fitsSystemWindows keeps the
        // content below the bar.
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


    /**
     * The first three pages share one fragment class and differ only in infoType "10", "11" and
     * "12"; the fourth uses another class with infoType "10"; all use industryId "0". List order
     * is the page index that selectTab and tvText rely on.
     */
    private void initPageView() {
        // Returning false leaves every touch unconsumed, so the scroll view still scrolls itself.
        hsvScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        ZhiHuiZhaoShangFragment fragment_1 = new ZhiHuiZhaoShangFragment();
        Bundle bundle_1 = new Bundle();
        bundle_1.putString("infoType","10");
        bundle_1.putString("industryId","0");
        fragment_1.setArguments(bundle_1);

        ZhiHuiZhaoShangFragment fragment_2 = new ZhiHuiZhaoShangFragment();
        Bundle bundle_2 = new Bundle();
        bundle_2.putString("infoType","11");
        bundle_2.putString("industryId","0");
        fragment_2.setArguments(bundle_2);

        ZhiHuiZhaoShangFragment fragment_3 = new ZhiHuiZhaoShangFragment();
        Bundle bundle_3 = new Bundle();
        bundle_3.putString("infoType","12");
        bundle_3.putString("industryId","0");
        fragment_3.setArguments(bundle_3);

        ZhiHuiZhaoShang2Fragment fragment_4 = new ZhiHuiZhaoShang2Fragment();
        Bundle bundle_4 = new Bundle();
        bundle_4.putString("infoType","10");
        bundle_4.putString("industryId","0");
        fragment_4.setArguments(bundle_4);

        fragmentsList.add(fragment_1);
        fragmentsList.add(fragment_2);
        fragmentsList.add(fragment_3);
        fragmentsList.add(fragment_4);
        // With four pages the farthest page is three away, so a limit of 4 keeps every page alive
        // and tab switches never recreate a fragment.
        mainViewPager.setOffscreenPageLimit(4);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this.getSupportFragmentManager(), fragmentsList) {

        };
        mainViewPager.setAdapter(adapter);
        // Because lastPageIndex starts at 0, selecting page 0 here makes onPageSelected return
        // early, so the listener restyles nothing until another tab is chosen.
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        mainViewPager.setCurrentItem(0);


    }
    /**
     * The four tab labels in order text1 to text4, so tvText[i] is the label for page i.
     */
    TextView[] tvText;

    /**
     * Gives every label the unselected look: a bottom underline drawable, grey text and 14sp. Each
     * label gets its own drawable, and setBounds is required because setCompoundDrawables draws
     * nothing for a drawable without bounds.
     */
    private void setViewPagerOff() {

        for (int i = 0; i < tvText.length; i++) {

            Drawable drawableNormal = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_unsel_10_4_dp);
            drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
            tvText[i].setCompoundDrawables(null, null, null, drawableNormal);
            tvText[i].setTextColor(Color.parseColor("#999999"));
            tvText[i].setTextSize(14);
        }
    }


    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (lastPageIndex == position) {
                return;
            }
            setViewPagerOff();
            Drawable drawableSel = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_sel_10_4_dp);
            drawableSel.setBounds(0, 0, drawableSel.getMinimumWidth(), drawableSel.getMinimumHeight());
            tvText[position].setCompoundDrawables(null, null, null, drawableSel);
            tvText[position].setTextColor(Color.parseColor("#000000"));
            tvText[position].setTextSize(16);
            //手动滚动hsvTab
            float px = 0;

            if (position > lastPageIndex) {
                px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
            } else {
                px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -70, getResources().getDisplayMetrics());
            }

            hsvScroll.scrollBy((int) px, 0);
            // Updated only after the direction test, which needs the old value.
            lastPageIndex = position;
            mainViewPager.requestLayout();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Maps each label id to page index 0 to 3 with a smooth scroll; the resulting page change does
     * the styling. Any other id is ignored.
     */
    public void selectTab(View view) {
        switch (view.getId()) {
            case R.id.activity_the_industrial_tv_text1: {
                mainViewPager.setCurrentItem(0, true);
                break;
            }
            case R.id.activity_the_industrial_tv_text2: {
                mainViewPager.setCurrentItem(1, true);
                break;
            }
            case R.id.activity_the_industrial_tv_text3: {
                mainViewPager.setCurrentItem(2, true);
                break;
            }
            case R.id.activity_the_industrial_tv_text4: {
                mainViewPager.setCurrentItem(3, true);
                break;
            }
        }
    }

}
