/*
 * Menu screen with four tiles, each opening one enterprise-service screen; it loads no data.
 * initView sets the toolbar title and a white status bar with dark text, and onItemClick maps the
 * tapped tile's id to its target activity.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

/**
 * <p>
 * 企业服务
 */
public class EntServiceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "企业服务");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)//改变状态栏字体颜色为黑色
                .init();
    }

    /**
     * 点击切换
     */
    @OnClick({
            R.id.activity_ent_service_llc_1,
            R.id.activity_ent_service_llc_2,
            R.id.activity_ent_service_llc_3,
            R.id.activity_ent_service_llc_4,
    })
    public void onItemClick(View view) {
        // Tiles 1 to 4 open, in order, the demand entry, supply-demand, recruitment and
        // production-research docking screens; the default branch ignores any other id.
        switch (view.getId()) {
            case R.id.activity_ent_service_llc_1:
                forward(AddEnterpriseDemandsActivity.class);
                break;
            case R.id.activity_ent_service_llc_2:
                forward(SupplyDemandActivity.class);
                break;
            case R.id.activity_ent_service_llc_3:
                forward(RecruitmentActivity.class);
                break;
            case R.id.activity_ent_service_llc_4://产学研对接
                forward(ProductionResearchDockingActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ent_service;
    }

}
