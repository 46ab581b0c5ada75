/*
 * Hosts three MyBaoMingFragment pages in a ViewPager, each given a "status" argument of "1", "2"
 * or "3", under a tab row whose underline follows the selected page. initData builds the fragments
 * and adapter 50 ms after it runs. Tab clicks come in through selectTab from the binding class,
 * and swipes through MainOnPageChangeListener. refreshData asks every page to reload.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.myBaoMing.MyBaoMingFragment;

import java.util.ArrayList;

public class MyBaoMingActivity extends BaseActivity {
    // -------------viewPager--------
    ViewPager mainViewPager;
    LinearLayout[] llTab;
    TextView[] tvText;
    View[] viewLine;

    /**
     * Filled once by the delayed setup in initData. Index i holds the fragment with status i + 1,
     * matching tab i and viewLine[i].
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    Toolbar toolbar;
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bao_ming;
    }

    @Override
    public void initView() {
        Bundle paras = getIntent().getExtras();
        setToolbar(toolbar, tvTitle, "我的报名");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    /**
     * Casts every entry to MyBaoMingFragment, which holds because only those are added. If called
     * before the 50 ms setup has run, the list is empty and nothing happens.
     */
    public void refreshData() {
        for (int i = 0; i < fragmentsList.size(); i++) {
            MyBaoMingFragment myBaoMingFragment = (MyBaoMingFragment) fragmentsList.get(i);
            myBaoMingFragment.refreshData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // new Handler() uses the calling thread's looper, so the setup runs on that thread 50 ms
        // later, not inside initData itself.
        new Handler().postDelayed(() -> {
            MyBaoMingFragment fragment1 = new MyBaoMingFragment();
            Bundle arguments1 = new Bundle();
            arguments1.putString("status", "1");
            fragment1.setArguments(arguments1);
            MyBaoMingFragment fragment2 = new MyBaoMingFragment();
            Bundle arguments2 = new Bundle();
            arguments2.putString("status", "2");
            fragment2.setArguments(arguments2);
            MyBaoMingFragment fragment3 = new MyBaoMingFragment();
            Bundle arguments3 = new Bundle();
            arguments3.putString("status", "3");
            fragment3.setArguments(arguments3);
            fragmentsList.add(fragment1);
            fragmentsList.add(fragment2);
            fragmentsList.add(fragment3);

            // With a limit of 3 and only three pages, the pager keeps every page's fragment alive
            // while switching between them.
            mainViewPager.setOffscreenPageLimit(3);
            mainViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
            });
            mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
            mainViewPager.setCurrentItem(0);
        }, 50);
    }

    /**
     * Hides every underline. The loop bound is tvText.length, so tvText and viewLine must have the
     * same length; the binding makes both 3.
     */
    private void setViewPagerOff() {
        for (int i = 0; i < tvText.length; i++) {
            viewLine[i].setVisibility(View.GONE);
        }
    }

    public void selectTab(View view) {
        switch (view.getId()) {
            case R.id.activity_my_baoming_tv_text1:
                mainViewPager.setCurrentItem(0, false);//不平滑滚动过度
                break;
            case R.id.activity_my_baoming_tv_text2:
                mainViewPager.setCurrentItem(1, false);//不平滑滚动过度
                break;
            case R.id.activity_my_baoming_tv_text3:
                mainViewPager.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        // 切换页面了
        @Override
        public void onPageSelected(int arg0) {
            setViewPagerOff();
            // arg0 is the selected page index and indexes viewLine directly. Picking the third tab
            // selects page 2, which shows viewLine[2] after all the others are hidden.
            viewLine[arg0].setVisibility(View.VISIBLE);
        }
    }
}
