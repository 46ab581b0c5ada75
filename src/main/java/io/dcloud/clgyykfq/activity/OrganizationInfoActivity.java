/*
 * Shows one financial institution's logo, introduction and product list, fetched by the id extra.
 * initData creates a QueryFinancialOrgByIdPresenter, attaches this view and requests the id.
 * queryFinancialOrgByIdSuccess then fills the views on the UI thread and makes each product row
 * open FinancialProductsActivity with that product's id. With no id, no request is made and the
 * views keep their layout defaults.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.OrganizationInfoAdapter;
import io.dcloud.clgyykfq.mvp.queryFinancialOrgById.QueryFinancialOrgByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryFinancialOrgById.QueryFinancialOrgByIdView;
import io.dcloud.clgyykfq.tools.ActivityTools;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

import java.util.List;

/**
 * 金融机构详情：extra id 对应机构的图标、介绍及其金融产品（结果中的 financialProducts）。
 * 没有 id 时只显示空页面。
 */
public class OrganizationInfoActivity extends BaseActivity implements QueryFinancialOrgByIdView {

    Toolbar toolbar;
    TextView tvTitle;
    ImageView ivLogo;
    TextView tvContent;
    NoScrollListview listView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "机构详情");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty treats both null and an empty string as missing, so neither sends a
        // request.
        if (!TextUtils.isEmpty(id)) {
            QueryFinancialOrgByIdPresenter presenter = new QueryFinancialOrgByIdPresenter();
            presenter.attachView(this);
            presenter.queryFinancialOrgById(id);
        }
    }

    @Override
    public void queryFinancialOrgByIdSuccess(ExtendMap<String, Object> resultData) {
        // View changes are posted with runOnUiThread, so they run on the main thread whichever
        // thread delivers the result.
        runOnUiThread(() -> {
            // Nothing is drawn when ActivityTools.isDestroy(this) returns true.
            if (ActivityTools.isDestroy(this)) return;
            // The logo field is appended to a fixed prefix. The def_qiye image shows while loading
            // and also if the load fails.
            Glide.with(this).load("https://static.example/" + resultData.getString("logo"))
                    .apply(new RequestOptions().placeholder(R.mipmap.def_qiye).error(R.mipmap.def_qiye))
                    .into(ivLogo);
            tvContent.setText(resultData.getString("content"));
            // financialProducts arrives as a string and is parsed into a list of maps. The click
            // listener below reads this same list, so a row position maps straight to a product.
            List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(resultData.getString("financialProducts"));
            listView.setAdapter(new OrganizationInfoAdapter(this, list));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getString("id"));
                forward(FinancialProductsActivity.class, bundle);
            });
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
}
