/*
 * Shows one industrial product's details, fetched by the "id" extra the activity is started with.
 * initView reads that id before initData passes it to QueryProductinforByIdPresenter, so the two
 * must run in that order. The success callback fills the text views from the result map. It also
 * turns the pictureList JSON into image URLs for a banner, showing the banner area when there are
 * images and the other layout when there are none. Tapping the contact number asks for
 * confirmation and then places the call.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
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
import io.dcloud.clgyykfq.mvp.queryProductinforById.QueryProductinforByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryProductinforById.QueryProductinforByIdView;
import io.dcloud.clgyykfq.tools.MyImageLoader4;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class IndustrialProductInfoActivity extends BaseActivity implements QueryProductinforByIdView {

    LinearLayout llLayout;
    Toolbar toolbar;
    TextView tvTitle;
    RelativeLayout rlBg;
    Banner mBanner;
    TextView tvProductName;
    TextView tvOtherName;
    TextView tvEntName;
    TextView tvIntro;
    TextView tvContactor;
    TextView tvContactMobile;
    TextView tvAddress;

    private String id;
    MyImageLoader4 imageLoader = new MyImageLoader4();


    public void ivBack(View view){
        finish();
    }

    //拨打电话
    public void tvCall(View view){
        // The number is whatever the success callback put in the text view, so a tap before data
        // arrives, or with no number, does nothing.
        String phone = tvContactMobile.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给该联系人");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨号", (dialogInterface, i) -> {
            Intent intent = new Intent();
            // ACTION_CALL dials directly without showing the dialer. It needs the CALL_PHONE
            // permission at runtime; without it the dialer opens with the number instead.
            intent.setAction(Intent.ACTION_CALL);
            // If starting the intent throws SecurityException, the same intent is retried as
            // ACTION_DIAL, so the number still reaches the dialer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            try {
                startActivity(intent);
            } catch (SecurityException e) {
                startActivity(intent.setAction(Intent.ACTION_DIAL));
            }
        });
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industrial_product_info;
    }

    @Override
    public void initView() {
        // The activity must be started with extras holding "id". Without extras, getExtras returns
        // null and this line throws.
        id = getIntent().getExtras().getString("id");
        setToolbar(toolbar,tvTitle,"工业产品详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle mSaveInstanceState) {
        super.initData(mSaveInstanceState);
        QueryProductinforByIdPresenter queryProductinforByIdPresenter = new QueryProductinforByIdPresenter();
        queryProductinforByIdPresenter.attachView(this);
        queryProductinforByIdPresenter.queryProductinforById(id);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryProductinforByIdSuccess(ExtendMap<String, Object> map) {
        runOnUiThread(()->{
            List<String> images = new ArrayList<>();
            // Each JSON array element is appended to the fixed image host prefix, so a two-element
            // array gives two URLs. A parse error is only printed, which keeps the images added
            // before it.
            String picListStr =  map.getString("pictureList");
            try {
                JSONArray picArr = new JSONArray(picListStr);
                for (int i = 0; i < picArr.length(); i++) {
                    images.add("https://static.example/"+picArr.getString(i));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // With any images, the banner container rlBg is shown and llLayout is hidden; with
            // none, it is the reverse.
            if(images.size()>0){
                initBanner(images);
                llLayout.setVisibility(View.GONE);
                rlBg.setVisibility(View.VISIBLE);
            }else{
                llLayout.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.GONE);
            }
            tvProductName.setText(map.getString("productName"));
            tvOtherName.setText(map.getString("otherName"));
            tvEntName.setText(map.getString("entName"));
            tvIntro.setText(map.getString("remark"));
            tvContactor.setText(map.getString("contactor"));
            tvContactMobile.setText(map.getString("contactMobile"));
            tvAddress.setText(map.getString("entAddress"));
        });

    }

    @Override
    public void showError(String error) {

    }


    private void initBanner(List<String> images){
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(imageLoader);
        mBanner.setBannerAnimation(Transformer.Default);
        // Slides change every 3500 ms with auto play on. start is called last so it uses the
        // images and settings set above.
        mBanner.setDelayTime(3500);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        mBanner.setImages(images);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        mBanner.start();

    }
}
