/*
 * Shows one image under a fixed title, loading it with Glide from the static file host using the
 * banner key passed in the intent extras.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

public class SimpleImageActivity extends BaseActivity {
    Toolbar toolbar;
    TextView tvTitle;

    ImageView ivCover;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_image;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        String banner = bundle.getString("banner");

        setToolbar(toolbar,tvTitle,"图片详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // The banner extra is a key relative to the host, not a full URL.
        Glide.with(this).load("https://static.files.example/"+banner).into(ivCover);

    }
}
