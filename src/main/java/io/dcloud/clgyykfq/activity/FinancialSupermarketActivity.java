/*
 * Shows the financial supermarket screen: a ViewPager with four fragments under a horizontally
 * scrolling row of four tab labels. initPageView builds the fragments in a fixed order that
 * matches the label array tvText and the cases in selectTab, so index N means the same page
 * everywhere. When a page is selected, MainOnPageChangeListener resets every label, highlights the
 * chosen one and scrolls the tab row one step toward it. It uses lastPageIndex to tell the
 * direction. The search button reads the text entered in etSearch.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.financialSupermarket.FinancialDemandFragment;
import io.dcloud.clgyykfq.fragment.financialSupermarket.FinancialExpressFragment;
import io.dcloud.clgyykfq.fragment.financialSupermarket.FinancialProductsFragment;
import io.dcloud.clgyykfq.fragment.financialSupermarket.FinancingProjectFragment;

import java.util.ArrayList;

public class FinancialSupermarketActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_top_rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.layout_top_aciv_search)
    AppCompatImageView acivSearch;
    @BindView(R.id.isSearch)
    View isSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.activity_the_industrial_chain_hsv)
    HorizontalScrollView hsvScroll;
    @BindView(R.id.activity_financial_supermarket_mvp)
    android.support.v4.view.ViewPager mainViewPager;
    /**
     * Four labels in fixed order. Their array index is the page index used by onPageSelected.
     */
    @BindViews({R.id.activity_the_industrial_tv_text1,R.id.activity_the_industrial_tv_text2,R.id.activity_the_industrial_tv_text3,R.id.activity_the_industrial_tv_text4})
    TextView[] tvText;

    /**
     * Set at the start of initPageView and used for drawables by the tab styling code, so that
     * styling must not run before initPageView.
     */
    private Context mContext;
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index of the page last styled by onPageSelected. It starts at 0 to match the first page.
     */
    private int lastPageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_supermarket;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"金融超市");

        ImmersionBar.with(this)
                .fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @OnClick(R.id.tvSearchBtn)
    public void onSearchBtn(View view){ //搜索
        switch (view.getId()){
            case R.id.tvSearchBtn:
                String searchText = etSearch.getText().toString();    //搜索的内容（指的是记载搜索中的内容，即搜索的关键字）
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPageView();
    }

    //初始化页面
    private void initPageView(){
        //设置滑动条的触摸监听（不拦截触摸事件）
        mContext = this;
        // Returning false leaves the touch for the scroll view to handle normally; this listener
        // only observes.
        hsvScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        FinancialProductsFragment financialProductsFragment = new FinancialProductsFragment();
        financialProductsFragment.setArguments(new Bundle());

        FinancingProjectFragment financingProjectFragment = new FinancingProjectFragment();
        financingProjectFragment.setArguments(new Bundle());

        FinancialDemandFragment financialDemandFragment = new FinancialDemandFragment();
        financialDemandFragment.setArguments(new Bundle());

        FinancialExpressFragment financialExpressFragment = new FinancialExpressFragment();
        financialExpressFragment.setArguments(new Bundle());

        fragmentsList.add(financialProductsFragment);   //金融产品
        fragmentsList.add(financingProjectFragment);    //融资项目
        fragmentsList.add(financialDemandFragment);     //金融需求
        fragmentsList.add(financialExpressFragment);

        // With a limit of 4 and only four pages, every fragment stays attached while paging, so
        // switching tabs does not rebuild a page's view.
        mainViewPager.setOffscreenPageLimit(4); //4个页面全部预加载
        ViewPagerAdapter viewPagerAdapter =new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {};
        mainViewPager.setAdapter(viewPagerAdapter);//设置适配器

        //设置内部滑动后的标题样式（字体大小，颜色）
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        //默认显示第一页
        mainViewPager.setCurrentItem(0);
    }

    //未选中状态的标题
    private void setViewPagerOff(){
        // Covers every label, so afterwards no tab looks selected; onPageSelected then styles
        // exactly one.
        for (int i=0;i<tvText.length;i++){
            Drawable underline = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_unsel_10_4_dp);
            underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
            tvText[i].setCompoundDrawables(null, null, null, underline);
            tvText[i].setTextColor(Color.parseColor("#999999"));
            // With one argument, setTextSize uses sp units. Both 14 here and 16 for the selected
            // tab scale with the user's font-size setting.
            tvText[i].setTextSize(14);
        }
    }

    /**
     * Keeps label styling and the tab row scroll in step with the shown page, whether the page was
     * reached by a swipe or through selectTab.
     */
    public class MainOnPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) { //内部fragment的滑动
            // Selecting the page already recorded in lastPageIndex changes nothing, so a repeated
            // callback for one page neither restyles nor scrolls the row again.
            if (lastPageIndex==position){
                return;
            }
            setViewPagerOff();

            Drawable underline = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_sel_10_4_dp);
            underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
            // position indexes tvText directly, so the fragment list and the four labels must keep
            // the same length and order.
            tvText[position].setCompoundDrawables(null, null, null, underline);
            tvText[position].setTextColor(Color.parseColor("#000000"));
            tvText[position].setTextSize(16);

            //控制水平滑动条滑动
            int dx;
            // For example, at display density 3.0, 70 dp becomes 210 px, and the cast drops any
            // fraction. The row moves one fixed step per change even when a tab click jumps
            // several pages: going from page 0 to page 3 still scrolls only 210 px.
            if (position>lastPageIndex) {    //向右
                dx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());    //移动的x轴的距离           (单位:dp)
            } else {    //向左
                dx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -70, getResources().getDisplayMetrics());    //移动的x轴的距离(单位:dp)
            }

            // HorizontalScrollView clamps its scroll position to its content, so a step past
            // either end stops at the edge.
            hsvScroll.scrollBy(dx,0);    //依据是否滑动指定tab来选择是否滑动顶端标题栏
            lastPageIndex = position;

            mainViewPager.requestLayout();    //重绘当前fragment
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @OnClick({R.id.activity_the_industrial_tv_text1,R.id.activity_the_industrial_tv_text2,R.id.activity_the_industrial_tv_text3,R.id.activity_the_industrial_tv_text4})
    public void selectTab(View view){
        // Label N selects page N with a smooth scroll. onPageSelected then restyles the labels and
        // moves the tab row.
        switch (view.getId()){
            case R.id.activity_the_industrial_tv_text1:    //金融产品
                mainViewPager.setCurrentItem(0,true);
                break;
            case R.id.activity_the_industrial_tv_text2:    //融资项目
                mainViewPager.setCurrentItem(1,true);
                break;
            case R.id.activity_the_industrial_tv_text3:    //金融需求
                mainViewPager.setCurrentItem(2,true);
                break;
            case R.id.activity_the_industrial_tv_text4:
                mainViewPager.setCurrentItem(3,true);
                break;
        }
    }

}
