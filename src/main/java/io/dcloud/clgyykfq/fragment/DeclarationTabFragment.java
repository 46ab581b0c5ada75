/*
 * Hosts four declaration sub-fragments in a ViewPager under a row of four tab labels inside a
 * horizontal scroll strip, plus a search bar that can be shown or hidden. initData builds the
 * pager. Tapping a label moves the pager to that index, and the page listener then restyles the
 * labels and scrolls the strip by 70dp toward the new page. lastPageIndex, which the listener
 * reads and updates, remembers the page last handled, so the listener can pick the scroll
 * direction and ignore a repeat selection.
 */
package io.dcloud.clgyykfq.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.fragment.declaration.DeManageFragment;
import io.dcloud.clgyykfq.fragment.declaration.DeNotificationFragment;
import io.dcloud.clgyykfq.fragment.declaration.DeOnlineFragment;
import io.dcloud.clgyykfq.fragment.declaration.DeProjectFragment;

import java.util.ArrayList;

/**
 * @ClassName DeclarationTabFragment
 */

public class DeclarationTabFragment extends BaseFragment {
    @BindView(R.id.activity_the_industrial_chain_hsv)
    HorizontalScrollView hsvScroll;
    @BindView(R.id.fragment_declaration_tab_viewPage)
    ViewPager mainViewPager;
    @BindView(R.id.isSearch)
    View isSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Order matters: label i must belong to pager page i, because onPageSelected styles tvText[i]
     * for page i.
     */
    @BindViews({R.id.activity_the_industrial_tv_text1, R.id.activity_the_industrial_tv_text2, R.id.activity_the_industrial_tv_text3, R.id.activity_the_industrial_tv_text4})
    TextView[] tvText;

    /**
     * Filled once in initPageView. Insertion order fixes each page index: DeNotificationFragment
     * is 0, DeProjectFragment 1, DeManageFragment 2 and DeOnlineFragment 3.
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();

    @Override
    protected void initView(View mRootView) {

    }

    /**
     * Serves both the search icon and the search button, telling them apart by view id. The icon
     * toggles the bar: GONE becomes VISIBLE, and any other state, INVISIBLE included, becomes
     * GONE.
     */
    @OnClick({R.id.fragment_declaration_aciv_search, R.id.tvSearchBtn})
    public void onSearchBtn(View view) {
        switch (view.getId()) {
            case R.id.fragment_declaration_aciv_search:
                if(isSearch.getVisibility() == View.GONE){
                    isSearch.setVisibility(View.VISIBLE);
                }else{
                    isSearch.setVisibility(View.GONE);
                }

                break;
            case R.id.tvSearchBtn:
                String text = etSearch.getText().toString();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        initPageView();
    }

    /**
     * 初始化切换页面
     */
    private void initPageView() {
        // Returning false leaves each touch unconsumed, so the scroll view still handles it as
        // usual.
        hsvScroll.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        DeNotificationFragment deNotificationFragment = new DeNotificationFragment();
        DeProjectFragment deProjectFragment = new DeProjectFragment();
        DeManageFragment deManageFragment = new DeManageFragment();
        DeOnlineFragment deOnlineFragment = new DeOnlineFragment();

        fragmentsList.add(deNotificationFragment);
        fragmentsList.add(deProjectFragment);
        fragmentsList.add(deManageFragment);
        fragmentsList.add(deOnlineFragment);

        // A limit of 4 keeps every page alive. With four pages, any limit of 3 or more would
        // already retain them all.
        mainViewPager.setOffscreenPageLimit(4);
        // The trailing braces make an anonymous adapter subclass. It uses the child fragment
        // manager, so the pages belong to this fragment.
        mainViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentsList) {});
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        // If the listener fires for page 0 here, it returns at once, because lastPageIndex already
        // starts at 0.
        mainViewPager.setCurrentItem(0);
    }


    /**
     * Index of the page last styled by onPageSelected. It starts at 0 to match the pager's first
     * item.
     */
    private int lastPageIndex = 0;

    /**
     * PagerChange监听器
     */
    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        /**
         * Resets every label, then marks label i as selected and scrolls the strip one step.
         * Example: going from page 1 to page 3 scrolls right by 70dp once, not 140dp, and going
         * back to page 0 scrolls left by 70dp.
         */
        @Override
        public void onPageSelected(int i) {
            if (lastPageIndex == i) {
                return;
            }

            setViewPagerOff();
            Drawable drawableChecked = ContextCompat.getDrawable(getActivity(), R.drawable.shape_tab_sel_10_4_dp);
            // setCompoundDrawables draws nothing without bounds, so the drawable gets its minimum
            // width and height here.
            drawableChecked.setBounds(0, 0, drawableChecked.getMinimumWidth(), drawableChecked.getMinimumHeight());
            tvText[i].setCompoundDrawables(null, null, null, drawableChecked);
            tvText[i].setTextColor(Color.parseColor("#000000"));
            // setTextSize(float) takes sp, so the selected label is 16sp against 14sp for the
            // others.
            tvText[i].setTextSize(16);

            //左右移动配置
            int move;
            if (i > lastPageIndex) {
                // Converts 70dp to pixels for the current display and truncates to int. At a
                // density of 2.0 that is 140px.
                move = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
            } else {
                move = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -70, getResources().getDisplayMetrics());
            }
            // The scroll view clamps the move, so a step past either end stops at the edge.
            hsvScroll.scrollBy(move, 0);
            lastPageIndex = i;
            mainViewPager.requestLayout();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * 设置所有ViewPage为未选中状态
     */
    private void setViewPagerOff() {
        // Each label loses its bottom drawable and gets grey 14sp text, so only the label restyled
        // afterwards looks selected.
        for (int i = 0; i < tvText.length; i++) {
            Drawable drawableUnchecked = ContextCompat.getDrawable(getActivity(), R.drawable.shape_tab_unsel_10_4_dp);
            drawableUnchecked.setBounds(0, 0, drawableUnchecked.getMinimumWidth(), drawableUnchecked.getMinimumHeight());
            tvText[i].setCompoundDrawables(null, null, null, null);
            tvText[i].setTextColor(Color.parseColor("#999999"));
            tvText[i].setTextSize(14);
        }
    }

    /**
     * 选中新的Tab
     */
    @OnClick({R.id.activity_the_industrial_tv_text1, R.id.activity_the_industrial_tv_text2, R.id.activity_the_industrial_tv_text3, R.id.activity_the_industrial_tv_text4})
    public void selectTab(View view) {
        // Only moves the pager with a smooth scroll. Styling happens in onPageSelected when the
        // index changes, and the lastPageIndex check turns a tap on the current tab into a no-op.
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
            default:
                break;
        }
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_declaration_tab;
    }

}
