/*
 * Shows one product's details exactly as the caller passed them in. initView reads seven string
 * extras from the launching Intent and loads the cover image through Glide with rounded corners
 * and a shared default image. It writes the remaining values into the bound text views and makes
 * no request of its own for the text.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

public class IndustrialProductsInfoActivity extends BaseActivity {
    @BindView(R.id.activity_industrial_products_info_iv_cover)
    ImageView ivCover;
    @BindView(R.id.activity_industrial_products_info_tv_name)
    TextView tvName;
    @BindView(R.id.activity_industrial_products_info_tv_code)
    TextView tvCode;
    @BindView(R.id.activity_industrial_products_info_tv_com)
    TextView tvCom;
    @BindView(R.id.activity_industrial_products_info_tv_person)
    TextView tvPerson;
    @BindView(R.id.activity_industrial_products_info_tv_phone)
    TextView tvPhone;
    @BindView(R.id.activity_industrial_products_info_tv_intro)
    TextView tvIntro;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industrial_products_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "产品详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The extras keys must match the ones the caller writes, including the spelling "standrad"
        // for the standard value.
        Bundle bundle = getIntent().getExtras();
        String imgUrl = bundle.getString("imgUrl");
        String productName = bundle.getString("productName");
        String standard = bundle.getString("standrad");
        String title = bundle.getString("title");
        String person = bundle.getString("person");
        String phone = bundle.getString("phone");
        String remark = bundle.getString("remark");


        // The corner radius of 10 is in pixels, so the rounding looks smaller on denser screens.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load("https://static.example/" + imgUrl);
        // One default image serves as the placeholder while loading, as the fallback for a null
        // model and as the error image. dontAnimate drops the fade-in so the image swaps in at
        // once.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.def_qiye)
                .fallback(R.mipmap.def_qiye)
                .error(R.mipmap.def_qiye)
                .dontAnimate();
        // The second apply merges the rounded-corner transform onto the first options, so both
        // take effect.
        builder.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivCover);
        tvName.setText(productName);
        tvCode.setText(standard);
        tvCom.setText(title);
        tvPerson.setText("联系人：      "+person);
        tvPhone.setText("联系电话：   "+phone);
        tvIntro.setText(remark);


    }

}
