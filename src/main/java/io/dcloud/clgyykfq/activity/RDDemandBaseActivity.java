/*
 * Shows one enterprise-need record, fetched by the "id" extra that the list screen passes in.
 * initView reads the id and initData sends the by-id query. The success callback fills the title,
 * a formatted update time and two HTML sections, and turns the "adjunct" field into banner image
 * URLs. When at least one URL results, the banner container is shown and llLayout is hidden;
 * otherwise the reverse.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zzhoujay.richtext.RichText;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryEnterpriseNeedDatabaseById.QueryEnterpriseNeedDatabaseByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryEnterpriseNeedDatabaseById.QueryEnterpriseNeedDatabaseByIdView;
import io.dcloud.clgyykfq.tools.MyImageLoader4;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RDDemandBaseActivity extends BaseActivity implements QueryEnterpriseNeedDatabaseByIdView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lllayout)
    LinearLayout llLayout;
    @BindView(R.id.activity_technology_screen_tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.activity_technology_screen_tv_general)
    TextView tvGeneral;
    @BindView(R.id.activity_technology_screen_tv_intro)
    TextView tvIntro;
    @BindView(R.id.activity_technology_screen_tv_exploitingEntity)
    TextView tvExploitingEntity;
    @BindView(R.id.activity_technology_screen_tv_officeSpace)
    TextView tvOfficeSpace;
    @BindView(R.id.activity_technology_screen_tv_contacts)
    TextView tvContacts;
    @BindView(R.id.activity_technology_screen_tv_contactMobile)
    TextView tvContactMobile;
    @BindView(R.id.activity_technology_screen_tv_contactMobile2)
    TextView tvContactMobile2;
    @BindView(R.id.activity_technology_screen_tv_contactMobile3)
    TextView tvContactMobile3;

    @BindView(R.id.activity_industrial_product_info_rl_banner_bg)
    RelativeLayout rlBg;
    @BindView(R.id.activity_industrial_product_info_banner)
    Banner mBanner;

    MyImageLoader4 imageLoader = new MyImageLoader4();
    /**
     * Set in initView and read by initData, so the query depends on initView running first. A
     * launch without extras throws at getExtras().
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rd_demand_base;
    }

    @Override
    public void initView() {
        id = getIntent().getExtras().getString("id");
        setToolbar(toolbar, tvTitle, "研发需求库详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Done here, before initShowText renders any HTML.
        RichText.initCacheDir(this);
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        QueryEnterpriseNeedDatabaseByIdPresenter queryEnterpriseNeedDatabaseByIdPresenter = new QueryEnterpriseNeedDatabaseByIdPresenter();
        queryEnterpriseNeedDatabaseByIdPresenter.attachView(this);
        queryEnterpriseNeedDatabaseByIdPresenter.queryEnterpriseNeedDatabaseById(id);
    }

    @Override
    public void queryEnterpriseNeedDatabaseByIdSuccess(ExtendMap<String, Object> extendMap) {
        runOnUiThread(()->{
            tvExploitingEntity.setText(extendMap.getString("title"));
            // updateTime must be a numeric string of epoch milliseconds, formatted as zero-padded
            // year-month-day. A missing or non-numeric value makes Long.parseLong throw, and the
            // rest of this update is skipped.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            tvOfficeSpace.setText(sdf.format(new Date(Long.parseLong(extendMap.getString("updateTime")))));
            tvContacts.setText("null");
            tvContactMobile.setText("null");
            tvContactMobile2.setText("null");
            tvContactMobile3.setText("null");

            List<String > bannerList = new ArrayList<>();
            // adjunct holds file names joined by "-". For example, "a.jpg-b.jpg" yields two URLs
            // under the fixed prefix. A name containing "-" is split in two, and a leading "-"
            // adds an empty name.
            String adjunct = extendMap.getString("adjunct");
            if (!TextUtils.isEmpty(adjunct)){
                String[] adjunctList = adjunct.split("-");
                for (int i = 0; i < adjunctList.length; i++) {
                    bannerList.add("https://cdn.example/"+adjunctList[i]);
                }
            }
            tvProjectTitle.setText(extendMap.getString("title"));

            // Afterwards exactly one of the banner container and llLayout is visible.
            if (bannerList.size()>0){
                initBanner(bannerList);
                llLayout.setVisibility(View.GONE);
                rlBg.setVisibility(View.VISIBLE);
            }else{
                llLayout.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.GONE);
            }

            // points fills tvGeneral and content fills tvIntro.
            initShowText(extendMap.getString("points"),tvGeneral);
            initShowText(extendMap.getString("content"),tvIntro);

            // Reads the rendered text back and sets its trimmed plain-string form, which replaces
            // any styled text the render left in the view.
            String general = tvGeneral.getText().toString().trim();
            tvGeneral.setText(general);
            String intro = tvIntro.getText().toString().trim();
            tvIntro.setText(intro);
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Tabs and newlines are stripped before the HTML is parsed. content must not be null, since
     * replace is called on it.
     */
    private void initShowText(String content,TextView textView){
        RichText.fromHtml(content.replace("\t","").replace("\n","")).into(textView);
    }


    /**
     * 初始化banner
     * @param list 图片数据
     */
    private void initBanner(List<String> list) {
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(imageLoader);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        // With autoplay on, pages advance every 3500 ms.
        mBanner.setDelayTime(3500);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        // The list holds URL strings, which the MyImageLoader4 set above loads.
        mBanner.setImages(list);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @OnClick(R.id.activity_industrial_product_info_iv_back)
    public void ivBack(View view){
        // The back icon closes this screen.
        finish();
    }
}
