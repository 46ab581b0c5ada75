/*
 * Shows a screen of five fragments in a ViewPager, switched by five text tabs in a horizontal
 * scroll strip, with a title that opens an industry picker. initView sets the toolbar, the default
 * title and the status bar, and schedules a one-time overlay. initData then builds the fragments.
 * The picker callback calls into all five fragments, so it needs initPageView to have run first.
 * Tab clicks go through selectTab to the pager, and the pager's listener restyles the tabs and
 * scrolls the strip. industryId is the shared state: each fragment gets it as an argument when
 * created and again through its refresh method whenever the picker changes it.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import io.dcloud.clgyykfq.fragment.EnterprisaeListFragment;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoGeneralFragment;
import io.dcloud.clgyykfq.fragment.industrialExpo.ExpoInfomationFragment;
import io.dcloud.clgyykfq.view.dialog.CylTypeDialog;
import io.dcloud.clgyykfq.view.dialog.ImageShadeDialog;

import java.util.ArrayList;

public class NewIndustryChainActivity extends BaseActivity {
    Toolbar toolbar;
    TextView tvTitle;
    HorizontalScrollView hsvScroll;

    ViewPager mainViewPager;

    /**
     * Tab labels in page order: tvText[i] is the tab for pager page i, which both setViewPagerOff
     * and onPageSelected rely on when indexing by position.
     */
    TextView[] tvText;
    private Context mContext;

    /**
     * Kept as fields so the picker callback can push a new industryId into each fragment after
     * creation.
     */
    ExpoInfomationFragment expoInfomationFragment, expoInfomationFragment2;
    ExpoGeneralFragment expoGeneralFragment, expoGeneralFragment2;
    EnterprisaeListFragment enterprisaeListFragment;

    /**
     * 分页标记
     */
    private int lastPageIndex = 0;
    /*** 记录当前选择的产业id*/
    private int industryId = 1;

    /**
     * 选中具体产业弹窗
     */
    public void selCylType(View view) {
        // The dialog receives the toolbar, and its callback gets the chosen label, shows it as the
        // title and maps it to an id. Nine labels map onto ids 1 to 5, and the last four reuse 1
        // to 4. For example, the label set as the default title in initView gives 1, which matches
        // industryId's start value. A label that matches no case leaves industryId unchanged, but
        // all five fragments are still refreshed with it.
        CylTypeDialog dialog = new CylTypeDialog(this, toolbar);
        dialog.show();
        dialog.setSelTextCallback((String text) -> {
            tvTitle.setText(text);
            switch (text) {
                case "工业新材料":
                    industryId = 1;
                    break;
                case "食品医药":
                    industryId = 2;
                    break;
                case "装备制造":
                    industryId = 3;
                    break;
                case "家具家纺":
                    industryId = 4;
                    break;
                case "其他产业":
                    industryId = 5;
                    break;
                case "非金属矿物制品":
                    industryId = 1;
                    break;
                case "农副食品加工":
                    industryId = 2;
                    break;
                case "文旅用品":
                    industryId = 3;
                    break;
                case "电器机械与器材":
                    industryId = 4;
                    break;
            }
            // ExpoInfomationFragment and EnterprisaeListFragment refresh with the id as a String;
            // ExpoGeneralFragment takes it as an int.
            expoInfomationFragment.refreshData(industryId + "");
            expoGeneralFragment.requestData(industryId);
            expoGeneralFragment2.requestData(industryId);
            expoInfomationFragment2.refreshData(industryId + "");
            enterprisaeListFragment.refreshData(industryId + "");
        });
    }

    /**
     * Page order of the pager; index i must match tab tvText[i].
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();

    @Override
    public void initView() {
        mContext = this;
        setToolbar(toolbar, tvTitle, "重点产业");
        //修改默认的展示为非金属矿物制品
        tvTitle.setText("非金属矿物制品");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Posted to the main thread with a 50 ms delay, so it runs after initView returns. The
        // overlay shows only while the 'cyl_dialog' flag in the private 'csgx' preferences is
        // false. commit writes the flag synchronously, so later launches skip the overlay.
        new Handler().postDelayed(() -> {
            SharedPreferences sharedPreferences = this.getSharedPreferences("csgx", Context.MODE_PRIVATE);
            boolean cyl_dialog = sharedPreferences.getBoolean("cyl_dialog", false);
            if (!cyl_dialog) {
                ImageShadeDialog imageShadeDialog = new ImageShadeDialog(mContext, R.mipmap.shade_cyl);
                imageShadeDialog.show();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("cyl_dialog", true);
                edit.commit();
            }
        }, 50);
    }

    @Override
    public void initData(Bundle mSavedInstanceState) {
        super.initData(mSavedInstanceState);
        // The fragments are built here; selCylType's callback dereferences them, so a pick must
        // not be handled before this runs.
        initPageView();
    }

    /**
     * 初始化分页控件
     */
    private void initPageView() {
        // Returning false consumes no event, so the strip keeps its normal touch and scroll
        // handling.
        hsvScroll.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Each fragment gets an infoType and the current industryId as arguments. The two
        // ExpoInfomationFragment instances (infoType 6 and 4) differ only by infoType, as do the
        // two ExpoGeneralFragment instances (7 and 8). The enterprise list gets -1.
        expoInfomationFragment = new ExpoInfomationFragment();
        Bundle expoInfomationFragmentBundle = new Bundle();
        expoInfomationFragmentBundle.putInt("infoType", 6);
        expoInfomationFragmentBundle.putString("industryId", industryId + "");
        expoInfomationFragment.setArguments(expoInfomationFragmentBundle);

        expoGeneralFragment = new ExpoGeneralFragment();
        Bundle expoGeneralFragmentBundle = new Bundle();
        expoGeneralFragmentBundle.putInt("infoType", 7);
        expoGeneralFragmentBundle.putInt("industryId", industryId);
        expoGeneralFragment.setArguments(expoGeneralFragmentBundle);

        expoGeneralFragment2 = new ExpoGeneralFragment();
        Bundle expoGeneralFragmentBundle2 = new Bundle();
        expoGeneralFragmentBundle2.putInt("infoType", 8);
        expoGeneralFragmentBundle2.putInt("industryId", industryId);
        expoGeneralFragment2.setArguments(expoGeneralFragmentBundle2);

        expoInfomationFragment2 = new ExpoInfomationFragment();
        Bundle expoInfomationFragmentBundle2 = new Bundle();
        expoInfomationFragmentBundle2.putInt("infoType", 4);
        expoInfomationFragmentBundle2.putString("industryId", industryId + "");
        expoInfomationFragment2.setArguments(expoInfomationFragmentBundle2);

        enterprisaeListFragment = new EnterprisaeListFragment();
        Bundle enterprisaeListFragmentBundle = new Bundle();
        enterprisaeListFragmentBundle.putInt("infoType", -1);
        enterprisaeListFragmentBundle.putInt("industryId", industryId);
        enterprisaeListFragment.setArguments(enterprisaeListFragmentBundle);

        // Add order sets page order: pages 0 to 4 are these fragments in this order, matching the
        // tab ids handled in selectTab. With five pages and an offscreen limit of 5, every page
        // stays attached once created, so refresh calls from the picker reach live fragments.
        fragmentsList.add(expoInfomationFragment);
        fragmentsList.add(expoGeneralFragment);
        fragmentsList.add(expoGeneralFragment2);
        fragmentsList.add(expoInfomationFragment2);
        fragmentsList.add(enterprisaeListFragment);

        //预加载5个fragment
        mainViewPager.setOffscreenPageLimit(5);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        };
        mainViewPager.setAdapter(viewPagerAdapter);
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());

        // lastPageIndex is already 0, so if this selection reaches onPageSelected it returns
        // early; the first tab's selected style is not applied by this code.
        mainViewPager.setCurrentItem(0);

    }

    /**
     * 设置tablayout全部未选中
     */
    private void setViewPagerOff() {
        // Resets every tab to the unselected look: grey 14sp text and the unselected underline
        // drawable. A new drawable is fetched for each tab and given bounds from its minimum size.
        // This is needed because setCompoundDrawables draws with the drawable's own bounds and
        // would show nothing at zero size.
        for (int i = 0; i < tvText.length; i++) {
            Drawable unselDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_unsel_10_4_dp);
            unselDrawable.setBounds(0, 0, unselDrawable.getMinimumWidth(), unselDrawable.getMinimumHeight());
            tvText[i].setCompoundDrawables(null, null, null, unselDrawable);
            tvText[i].setTextColor(Color.parseColor("#999999"));
            tvText[i].setTextSize(14);
        }
    }

    /**
     * 操作分页控件的页面选择
     */
    public void selectTab(View view) {
        // Maps each of the five tab ids to pages 0–4 with smooth scrolling; any other id does
        // nothing. The tab restyling happens afterwards in onPageSelected, not here.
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
            case R.id.activity_the_industrial_tv_text5:
                mainViewPager.setCurrentItem(4, true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_industry_chain;
    }


    /**
     * viewpager页面切换监听
     */
    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Reselecting the current page does nothing, so neither the tab styles nor the strip
            // position change.
            if (lastPageIndex == position) {
                return;
            }
            // Clears all tabs first, then styles only the new one: black 16sp text with the
            // selected drawable.
            setViewPagerOff();
            Drawable drawableSel = ContextCompat.getDrawable(mContext, R.drawable.shape_tab_sel_10_4_dp);
            drawableSel.setBounds(0, 0, drawableSel.getMinimumWidth(), drawableSel.getMinimumHeight());
            tvText[position].setCompoundDrawables(null, null, null, drawableSel);
            tvText[position].setTextColor(Color.parseColor("#000000"));
            tvText[position].setTextSize(16);
            //如果向右滑动
            int ichartDimen = 0;
            // Scrolls the strip 70dp in the direction of travel, however many pages were skipped.
            // At a density of 3.0 that is +210 px when moving from page 1 to 2 or from 1 to 4, and
            // -210 px when moving back. scrollBy is clamped to the strip's scroll range.
            if (position > lastPageIndex) {
                ichartDimen = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
            } else {
                ichartDimen = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -70, getResources().getDisplayMetrics());
            }
            hsvScroll.scrollBy(ichartDimen, 0);
            // Updated only after the direction test above, which compares the new page against the
            // previous one.
            lastPageIndex = position;
            mainViewPager.requestLayout();
        }
    }
}
