/*
 * Shows the details of one published service item, fetched by the id passed in the intent extras.
 * The presenter's success callback fills the header, the contact fields and two image lists on the
 * UI thread. It also caches the name, contact, phone, location and address in fields for the click
 * handlers. Until that callback runs, the background layout stays disabled and the phone handler
 * has nothing to dial; a failed query shows nothing and leaves the page in that state.
 */
package io.dcloud.clgyykfq.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ServiceInfoAdapter;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdView;
import io.dcloud.clgyykfq.tools.ImagePreviewTools;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceInfoActivity extends BaseActivity implements QueryCorporateNewsByIdView {
    Toolbar toolbar;
    TextView tvTitle;

    LinearLayout llBg;
    ImageView ivLogo;
    TextView tvEntName;
    TextView tvIntro;
    TextView tvName;
    TextView tvTel;
    TextView tvAddress;
    NoScrollListview noScrollLv1;
    NoScrollListview noScrollLv2;
    TextView tvProvide;


    //---------信息---------
    String infoId = "";
    /**
     * Cached from the query result so handlers can use them after loading; each stays empty until
     * the success callback runs.
     */
    private String orgName = "";
    private String name = "";
    private String phone = "";
    private String location = ""; //经纬度
    private String address = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"便民服务详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        Bundle bundle = getIntent().getExtras();
        infoId = bundle.getString("id");

        // Disabled until the details arrive, then re-enabled at the end of the success callback.
        llBg.setEnabled(false);
        llBg.setClickable(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        QueryCorporateNewsByIdPresenter queryCorporateNewsByIdPresenter  = new QueryCorporateNewsByIdPresenter();
        queryCorporateNewsByIdPresenter.attachView(this);
        queryCorporateNewsByIdPresenter.queryCorporateNewsById(infoId);
    }

    /** 发布公司信息内容查询 */
    @Override
    public void queryCorporateNewsByIdSuccess(ExtendMap<String, Object> data) {

        runOnUiThread(()->{
            // Corner radius of 180 pixels, applied as a bitmap transform to round the logo.
            RoundedCorners roundedCorners= new RoundedCorners(180);


            RequestBuilder<Drawable> requestBuilder = Glide.with(ServiceInfoActivity.this).load("https://static.files.example/"+data.getString("logo"));

            // The same default image stands in while loading, when the model is null and when
            // loading fails, with animation off. Both option sets are applied, the second merged
            // onto the first.
            RequestOptions options2 = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            requestBuilder.apply(options).apply(options2).into(ivLogo);

            orgName = data.getString("entName");
            tvEntName.setText(orgName);
            tvIntro.setText(data.getString("introduction"));
            name = data.getString("contactor");
            tvName.setText(name);
            phone = data.getString("contactMobile");
            tvTel.setText(phone);
            address =  data.getString("entAddress");
            tvAddress.setText(address);
            location= data.getString("location");
            tvProvide.setText("本商品(服务)由"+orgName+"提供");

            // pictureList holds a JSON array of image keys, parsed with Gson; each key is prefixed
            // with the static file host when shown.
            String pictureList= data.getString("pictureList");

            if(!TextUtils.isEmpty(pictureList)){
                Gson gson = new Gson();
                ArrayList<String> ImageList = gson.fromJson(pictureList, new TypeToken<List<String>>(){}.getType());
                String[] mStrings =  ImageList.toArray(new String[ImageList.size()]);
                // An empty JSON array "[]" yields no elements, so this list gets no adapter.
                if(mStrings.length>0){
                    ServiceInfoAdapter serviceInfoAdapter= new ServiceInfoAdapter(this,mStrings);
                    noScrollLv1.setAdapter(serviceInfoAdapter);
                    // Tapping a row opens the image preview at that position, with every key of
                    // the list available to page through.
                    noScrollLv1.setOnItemClickListener((parent, view, position, id) -> {
                        String key =  mStrings[position];
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url","https://static.files.example/"+key);
                        ImagePreviewTools.showPreview(this,position, Arrays.asList(mStrings));
                    });

                }
            }

            String cartImgList = data.getString("cartImgList");
            if(!TextUtils.isEmpty(cartImgList)){
                // cartImgList is a dash-separated string of keys: "a.jpg-b.jpg" gives two rows,
                // while a string of only dashes splits to zero elements, which the length check
                // skips.
                String[] mStrings = cartImgList.split("-");
                if(mStrings.length>0){
                    ServiceInfoAdapter serviceInfoAdapter= new ServiceInfoAdapter(this,mStrings);
                    noScrollLv2.setAdapter(serviceInfoAdapter);
                    noScrollLv2.setOnItemClickListener((parent, view, position, id) -> {
                        String key =  mStrings[position];
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url","https://static.files.example/"+key);
                        ImagePreviewTools.showPreview(this,position, Arrays.asList(mStrings));
                    });
                }
            }

            llBg.setEnabled(true);
            llBg.setClickable(true);

        });

    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String err) {

    }

    public void onCallPhone(View v){
        // Does nothing until a non-empty number has been loaded. Otherwise it opens the dialer
        // with the number filled in, which needs no call permission.
        if(TextUtils.isEmpty(phone)){
            return;
        }
        Intent intent  = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+phone);
        intent.setData(data);
        startActivity(intent);
    }

    public void onToMap(View v){
        Bundle bundle = new Bundle();
        bundle.putString("orgName",orgName);
        bundle.putString("name",name);
        bundle.putString("phone",phone);
        bundle.putString("location",location);
        bundle.putString("address",address);
    }

}
