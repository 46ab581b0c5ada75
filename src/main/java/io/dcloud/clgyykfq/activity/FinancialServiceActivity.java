/*
 * Shows the financial service screen: a rotating banner, a list of financial organizations and
 * four buttons that open other screens. initData attaches two presenters to this activity and
 * starts a banner request and an organization query. The results come back through bannerSuccess
 * and queryAllFinancialOrgSuccess, and both move to the UI thread before they touch any view.
 * bannerSuccess keeps the raw list in bannerResult so that the banner click handler can look up
 * the entry at the clicked position. For that lookup to work, the image list is built with one
 * entry per result, in the same order.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.OrganizationAdapter;
import io.dcloud.clgyykfq.mvp.banner.BannerListPresenter;
import io.dcloud.clgyykfq.mvp.banner.BannerListView;
import io.dcloud.clgyykfq.mvp.queryAllFinancialOrg.QueryAllFinancialOrgPresenter;
import io.dcloud.clgyykfq.mvp.queryAllFinancialOrg.QueryAllFinancialOrgView;
import io.dcloud.clgyykfq.tools.BannerToActivityTools;
import io.dcloud.clgyykfq.tools.MyImageLoader6;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters. The loading, hide and error callbacks have empty bodies
 * here, so only the two success callbacks change the screen.
 */
public class FinancialServiceActivity extends BaseActivity implements BannerListView, QueryAllFinancialOrgView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.fragment_economy_banner)
    Banner mBanner;
    @BindView(R.id.activity_financial_service_nslv)
    NoScrollListview noScroListview;

    BannerListPresenter bannerListPresenter;
    QueryAllFinancialOrgPresenter queryAllFinancialOrgPresenter;

    MyImageLoader6 imageLoader = new MyImageLoader6();
    /**
     * Holds the last non-empty banner list. It is null until the first non-empty bannerSuccess,
     * and the banner click listener reads it by position.
     */
    List<ExtendMap<String, Object>> bannerResult;

    /**
     * Placeholder rows filled by tempList. Each call to tempList appends five more empty maps to
     * this list.
     */
    List<ExtendMap<String, Object>> tempData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_service;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"金融服务");

        // Makes the status bar white with dark icons and fits the layout to the system windows, so
        // content is not drawn under the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }


    @OnClick({
            R.id.activity_financial_service_cl_btn1,
            R.id.activity_financial_service_cl_btn2,
            R.id.activity_financial_service_cl_btn3,
            R.id.activity_financial_service_cl_btn4,})
    public void toServiceBtn(View view){
        // Each of the four button ids maps to one destination screen. Any other id falls through
        // the switch and does nothing.
        switch (view.getId()){
            case R.id.activity_financial_service_cl_btn1:    //我要找钱
                forward(LookingForMoneyActivity.class);
                break;
            case R.id.activity_financial_service_cl_btn2:    //我要投项目
                forward(LookingForProjectActivity.class);
                break;
            case R.id.activity_financial_service_cl_btn3:    //我要发布需求
                forward(NeedToReleaseActivity.class);
                break;
            case R.id.activity_financial_service_cl_btn4:   //金融动态
                forward(AlertsOfFinanceActivity.class);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //轮播图
        bannerListPresenter = new BannerListPresenter();
        // Each presenter is attached to this activity before its request starts. Results return
        // through the BannerListView and QueryAllFinancialOrgView callbacks below.
        bannerListPresenter.attachView(this);    bannerListPresenter.bannerList("3");
        queryAllFinancialOrgPresenter = new QueryAllFinancialOrgPresenter();
        queryAllFinancialOrgPresenter.attachView(this);
        queryAllFinancialOrgPresenter.queryAllFinancialOrg("","","1","50");
    }

    //临时的页面数据
    private void tempList(){
        tempData.add(new ExtendMap<>());
        tempData.add(new ExtendMap<>());
        tempData.add(new ExtendMap<>());
        tempData.add(new ExtendMap<>());
        tempData.add(new ExtendMap<>());

        // runOnUiThread runs the block at once if the caller is already on the UI thread;
        // otherwise it posts the block there.
        runOnUiThread(()->{
            noScroListview.setAdapter(new OrganizationAdapter(FinancialServiceActivity.this,tempData));

            // These rows carry no data, so a click opens the organization screen without
            // arguments.
            noScroListview.setOnItemClickListener((parent, view, position, id) -> {
                forward(OrganizationInfoActivity.class);
            });
        });
    }

    @Override
    public void queryAllFinancialOrgSuccess(List<ExtendMap<String, Object>> mapList) {
        // The list view is touched only inside this UI-thread block.
        runOnUiThread(()->{
            noScroListview.setAdapter(new OrganizationAdapter(FinancialServiceActivity.this,mapList));

            // The handler captures this mapList, so position indexes the same list the adapter
            // shows. The row's id value reaches the detail screen in a Bundle under the key id.
            noScroListview.setOnItemClickListener((parent, view, position, id) -> {
                String org_id = mapList.get(position).getString("id");

                Bundle bundle = new Bundle();
                bundle.putString("id",org_id);
                forward(OrganizationInfoActivity.class,bundle);
            });
        });
    }

    @Override
    public void bannerSuccess(List<ExtendMap<String, Object>> mapList) {
        runOnUiThread(()->{
            // A null or empty list returns early. The banner stays as it was and any earlier
            // bannerResult is kept.
            if (mapList==null||mapList.size()==0){
                return;
            }
            bannerResult = mapList;

            //将轮播图的信息放在这里
            List<ImagePath> imagePaths = new ArrayList<>();
            // Builds one remote ImagePath per result, in order, so that banner position N maps
            // back to bannerResult.get(N). For example, three results give positions 0 to 2. Each
            // path is the entry's banner field appended to a fixed base address.
            for(ExtendMap<String, Object> result : mapList){
                ImagePath imagePath = new ImagePath();
                imagePath.type = 0;
                imagePath.path = "https://static.example/"+result.getString("banner");
                imagePaths.add(imagePath);
            }

            //本地活动图片（未加入轮播）
            ImagePath imagePath = new ImagePath();
            imagePath.type =1;
            imagePath.path = "hui_qi_huodong.png";
            initBanner(imagePaths);
        });
    }


    /**
     * Sets the banner's style, loader, animation, timing and images, binds its clicks to
     * bannerResult, then starts playback. Each call applies all of these settings again.
     */
    private void initBanner(List<ImagePath> imagePaths){
        //开始设置
        mBanner.setBannerStyle(1);    //设置轮播样式
        mBanner.setImageLoader(imageLoader);    //设置图片加载器
        mBanner.setBannerAnimation(Transformer.Default);    //设置轮播动画
        mBanner.setDelayTime(3500);    //轮播图片时间(3.5s)
        mBanner.isAutoPlay(true);    //设置是否自动轮播(不设置则默认为true)

        mBanner.setIndicatorGravity(6);    //设置指示器位置
        mBanner.setImages(imagePaths);    //设置图片数据
        // Dispatches on the clicked entry's type field, and any type other than 1, 2 or 3 does
        // nothing. For type 1, an empty pictures value returns without opening a screen.
        mBanner.setOnBannerListener(position -> {
            ExtendMap<String, Object> result = bannerResult.get(position);
            int type = result.getInt("type");
            switch (type){
                case 1:    //  显示图片
                    if(TextUtils.isEmpty(result.getString("pictures"))){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("banner",result.getString("pictures"));
                    forward(SimpleImageActivity.class,bundle);
                    break;
                case 2:    //  第三方活动链接打开浏览器
                    // Uri.parse does not validate its input. startActivity throws
                    // ActivityNotFoundException if no installed app handles ACTION_VIEW for the
                    // resulting Uri.
                    Uri linkUri = Uri.parse(result.getString("link"));
                    Intent browserIntent = new Intent();
                    browserIntent.setAction(Intent.ACTION_VIEW);
                    browserIntent.setData(linkUri);
                    startActivity(browserIntent);
                    break;
                case 3:    //  内部链接跳转活动，根据 link 及 linkModel 确认具体跳转
                    BannerToActivityTools.onBannerToActivity(FinancialServiceActivity.this,result.getInt("linkModel"),result.getString("link"));
                    break;
            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBanner.start();    //开始轮播
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Item type handed to setImages. Type 0 marks a remote path built in bannerSuccess, and type 1
     * marks a local file name.
     */
    public class ImagePath{
        public int type;    //图片类型
        public String path;    //图片地址
    }
}
