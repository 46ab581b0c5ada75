/*
 * Shows one enterprise's profile as four swipeable fragment pages, each handed the enterprise id
 * from the launching intent's "entId" extra. A tap on one of four tab labels jumps the ViewPager
 * to the matching page. The page-change listener then restyles the labels, highlights the selected
 * one and scrolls the tab strip 70dp in the direction of travel. initPageView relies on entId,
 * which initView sets. A loading dialog is shown at start and dismissed after 1.5 seconds.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ViewPagerAdapter;
import io.dcloud.clgyykfq.fragment.enterprise_features.EFAboutHonorFragment;
import io.dcloud.clgyykfq.fragment.enterprise_features.EFBaseInfoFragment;
import io.dcloud.clgyykfq.fragment.enterprise_features.EFContactUsFragment;
import io.dcloud.clgyykfq.fragment.enterprise_features.EFEnterpriseProductFragment;
import io.dcloud.clgyykfq.view.dialog.loading.LoadingDialog;

import java.util.ArrayList;

/**
 * 企业个性化页面
 */
public class EnterpriseFeaturesActivity extends BaseActivity{
    /**
     * Assigned by EnterpriseFeaturesActivity_ViewBinding from the layout, so these fields stay
     * package-private and are null before binding.
     */
    Toolbar toolbar;
    TextView tvTitle;

    HorizontalScrollView hsvScroll;


    ViewPager mainViewPager;//ViewPager的实例

    //点击标签切换到对应页面
    public void selectTab(View view) {
        // The label ids skip text3, so the four labels text1, text2, text4 and text5 map to pages
        // 0 to 3; for example, tapping text5 shows page 3. Any other id does nothing.
        switch (view.getId()) {
            case R.id.activity_the_industrial_tv_text1:
                mainViewPager.setCurrentItem(0, true);
                break;
            case R.id.activity_the_industrial_tv_text2:
                mainViewPager.setCurrentItem(1, true);
                break;
            case R.id.activity_the_industrial_tv_text4:
                mainViewPager.setCurrentItem(2, true);
                break;
            case R.id.activity_the_industrial_tv_text5:
                mainViewPager.setCurrentItem(3, true);
                break;
        }
    }


    /**
     * Filled by the binding in page order, so tvText[position] is the label for ViewPager page
     * position.
     */
    TextView[] tvText;//定义一个数组，存放每个标签Tv控件
    private ArrayList<Fragment> fragmentsList = new ArrayList <>();//第一个容器
    private LoadingDialog loadingDialog;//调用弹出框
    private Context mContext;
    private String entId;//接收企业id
    private String entName;//接收企业名字



    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_features;
    }

    @Override
    public void initView() {
        mContext = this;
        // Expects "entId" for the fragments and "entName", which becomes the toolbar title.
        Bundle bundle = getIntent().getExtras();
        entId = bundle.getString("entId");
        entName = bundle.getString("entName");
        tvTitle.setTextSize(15);
        setToolbar(toolbar,tvTitle,entName);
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
        //viewPager实例
        hsvScroll.setOnTouchListener((v, event) -> false);
        // Each fragment gets its own Bundle carrying the same entId, so every page loads data for
        // the same enterprise.
        EFBaseInfoFragment baseFrag = new EFBaseInfoFragment();
        Bundle baseFragBundle = new Bundle();
        baseFragBundle.putString("entId",entId);
        baseFrag.setArguments(baseFragBundle);

        EFEnterpriseProductFragment enterpriseProductFrag = new EFEnterpriseProductFragment();
        Bundle enterpriseProductBundle = new Bundle();
        enterpriseProductBundle.putString("entId",entId);
        enterpriseProductFrag.setArguments(enterpriseProductBundle);

        EFAboutHonorFragment aboutHonorFrag = new EFAboutHonorFragment();
        Bundle aboutHonorBundle = new Bundle();
        aboutHonorBundle.putString("entId",entId);
        aboutHonorFrag.setArguments(aboutHonorBundle);

        EFContactUsFragment contactUsFrag = new EFContactUsFragment();
        Bundle contactUsBundle = new Bundle();
        contactUsBundle.putString("entId",entId);
        contactUsFrag.setArguments(contactUsBundle);

        // Insertion order fixes the page index, and it must match the tvText order and the
        // selectTab mapping.
        fragmentsList.add(baseFrag);
        fragmentsList.add(enterpriseProductFrag);
        fragmentsList.add(aboutHonorFrag);
        fragmentsList.add(contactUsFrag);

        //预加载问题
        mainViewPager.setOffscreenPageLimit(5);
        //适配器类
        mainViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsList) {
        });
        //页面切换监听事件
        mainViewPager.setOnPageChangeListener(new MainOnPageChangeListener());
        //跳转首页事件
        mainViewPager.setCurrentItem(0);
        //全局弹出框
        loadingDialog = new LoadingDialog(this,()->{
            // The callback given to the dialog both dismisses it and finishes the activity.
            loadingDialog.dismiss();
            finish();
        });
        loadingDialog.show();
        if (loadingDialog != null) {
            Handler handler = new Handler();
            // The dismissal is timed, not tied to any fragment finishing its load: the dialog
            // closes 1500 ms after being shown.
            handler.postDelayed(() -> loadingDialog.dismiss(),1500L);
        }
    }

    //页面切换的监听
    public class MainOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // lastPageIndex starts at 0, so selecting page 0 at start restyles nothing and the
            // first tab keeps its layout styling.
            if(lastPageIndex==position){return;}
            // All labels are reset to the unselected style first, so only the chosen label ends up
            // highlighted.
            setViewPagerOff();
            Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.shape_tab_sel_10_4_dp);//现在选择条状的widget资源
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的大小
            tvText[position].setCompoundDrawables(null,null, null, drawable);//设置底部指示条
            tvText[position].setTextColor(Color.parseColor("#000000"));
            tvText[position].setTextSize(16.0F);
            int offSet;
            // The offset is the same 70dp whatever the distance jumped; at density 3.0 it is 210
            // px to the right going forward and -210 px going back, so a jump from page 0 to page
            // 3 still scrolls only one step.
            if(position>lastPageIndex){
                offSet=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,70.0F,getResources().getDisplayMetrics());
            }else{
                offSet=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,-70.0F,getResources().getDisplayMetrics());
            }
            hsvScroll.scrollBy(offSet,0);
            // Updated only after the direction comparison above, which needs the previous index.
            lastPageIndex=position;
            mainViewPager.requestLayout();//重新绘制
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }
    /**
     * Holds the last selected page, starting at 0 to match setCurrentItem(0).
     */
    private int lastPageIndex=0;//切换页面的索引

    //初始化所有控件的样式
    private void setViewPagerOff(){
        // Unselected style: grey #999999 text at 14sp with the unselected underline drawable,
        // against black 16sp with the selected drawable in onPageSelected.
        for(TextView tv:tvText){
            //设置underline的图片
            Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.shape_tab_unsel_10_4_dp);//现在选择条状的widget资源
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的大小
            tv.setCompoundDrawables(null,null, null, drawable);//设置底部指示条
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setTextSize(14.0F);
        }
    }

}
