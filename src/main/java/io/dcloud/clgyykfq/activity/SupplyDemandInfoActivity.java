/*
 * Shows one supply or demand entry whose id comes from the launching intent's extras. The
 * presenter's response fills the title, issuer, phone, address, date and description. When the
 * entry has image names they are turned into URLs for an auto-playing carousel, and otherwise a
 * fallback layout is shown instead. Tapping the phone number asks for confirmation, then tries to
 * call and falls back to the dialer.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryDemandInformationById.QueryDemandInformationByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryDemandInformationById.QueryDemandInformationByIdView;
import io.dcloud.clgyykfq.tools.MyImageLoader4;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupplyDemandInfoActivity extends BaseActivity implements QueryDemandInformationByIdView {
    QueryDemandInformationByIdPresenter queryDemandInformationByIdPresenter;
    /**
     * Given to the carousel to load each image URL.
     */
    MyImageLoader4 imageLoader = new MyImageLoader4();

    /**
     * Fallback layout, shown only when the entry has no images.
     */
    LinearLayout llLayout;
    Toolbar toolbar;
    TextView tvTitle;
    /**
     * Container of the carousel, shown only when the entry has images.
     */
    RelativeLayout rlBg;

    Banner mBanner;

    TextView tvTextTitle;
    TextView tvPerson;
    TextView tvTel;
    TextView tvAddress;
    TextView tvDatetime;
    TextView tvContent;

    /**
     * Wired to the back button by the view binding.
     */
    public void ivBack(View v) {
        finish();
    }


    public void tvCall(View v) {
        // The number is read from the displayed text, so nothing happens until the entry has
        // loaded a non-empty number.
        final String tel = tvTel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给该联系人");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨号", (DialogInterface di, int i) -> {
            Intent intent = new Intent();
            // ACTION_CALL places the call directly rather than opening the dialer. Android
            // requires the CALL_PHONE permission for it; without it the dialer opens with the
            // number instead.
            intent.setAction(Intent.ACTION_CALL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri data = Uri.parse("tel:" + tel);
            intent.setData(data);
            try {
                startActivity(intent);
            } catch (SecurityException e) {
                // setAction returns the same intent, so the retry keeps the tel: data and the
                // new-task flag.
                startActivity(intent.setAction(Intent.ACTION_DIAL));
            }
        });
        builder.show();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_demand_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "供需信息详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the "id" extra, the key SupplyDemandActivity puts when a row is tapped.
        String demandId = getIntent().getExtras().getString("id");
        queryDemandInformationByIdPresenter = new QueryDemandInformationByIdPresenter();
        queryDemandInformationByIdPresenter.attachView(this);
        queryDemandInformationByIdPresenter.queryDemandInformationById(demandId);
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

    @Override
    public void queryDemandInformationByIdSuccess(ExtendMap<String, Object> data) {
        runOnUiThread(() -> {
            List<String> images = new ArrayList<>();
            String imagesStr = data.getString("images");
            if (!TextUtils.isEmpty(imagesStr)) {
                // Image names are joined by hyphens; for example "a.jpg-b.jpg" gives two URLs.
                // split drops trailing empty parts, so "a.jpg-" gives one.
                String[] imagesArg = imagesStr.split("-");
                for (int i = 0; i < imagesArg.length; i++) {
                    images.add("https://static.demand.example/" + imagesArg[i]);
                }
            }
            // An image URL switches the screen to the carousel; otherwise only the fallback layout
            // is visible.
            if (images.size() > 0) {
                initBanner(images);
                llLayout.setVisibility(View.GONE);
                rlBg.setVisibility(View.VISIBLE);
            } else {
                llLayout.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.GONE);
            }
            tvTextTitle.setText(data.getString("title"));
            tvPerson.setText(data.getString("issuer"));
            tvTel.setText(data.getString("contactNumber"));
            tvAddress.setText(data.getString("address"));
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            // createTime must be a string of epoch milliseconds, or parseLong throws. The date is
            // formatted in the device's default time zone; for example 86400000 shows as
            // 1970-01-02 in UTC.
            tvDatetime.setText(df.format(new Date(Long.parseLong(data.getString("createTime")))));
            tvContent.setText(data.getString("intro"));
        });

    }

    /**
     * Configures the carousel and then starts it; setImages must come before start. Slides advance
     * every 3500 ms.
     */
    private void initBanner(List<String> bannerList) {
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(imageLoader);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBanner.setDelayTime(3500);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        mBanner.setImages(bannerList);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        mBanner.start();
    }

}
