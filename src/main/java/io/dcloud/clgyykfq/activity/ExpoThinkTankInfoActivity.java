/*
 * Shows one expert's profile, loaded by id: initView reads "id" from the extras and sets the
 * toolbar title, and initData creates the presenter, attaches this activity and sends the query.
 * The success callback fills the portrait and text fields on the UI thread, skipping all work if
 * the activity is already destroyed.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryIndustrialCCGById.QueryIndustrialCCGByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryIndustrialCCGById.QueryIndustrialCCGByIdView;
import io.dcloud.clgyykfq.tools.ActivityTools;

/**
 * The loading and error callbacks below are empty, so the screen stays blank until data arrives.
 */
public class ExpoThinkTankInfoActivity extends BaseActivity implements QueryIndustrialCCGByIdView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_expo_think_tank_info_iv_head)
    ImageView ivHead;
    @BindView(R.id.activity_expo_think_tank_info_tv_name)
    TextView tvName;
    @BindView(R.id.activity_expo_think_tank_info_tv_position)
    TextView tvPosition;
    @BindView(R.id.activity_expo_think_tank_info_tv_field)
    TextView tvField;
    @BindView(R.id.activity_expo_think_tank_info_tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.activity_expo_think_tank_info_tv_credential)
    TextView tvCredential;
    @BindView(R.id.activity_expo_think_tank_info_tv_socialWork)
    TextView tvSocialWork;
    @BindView(R.id.activity_expo_think_tank_info_tv_achievements)
    TextView tvAchievements;

    QueryIndustrialCCGByIdPresenter queryIndustrialCCGByIdPresenter;

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expo_think_tank_info;
    }

    @Override
    public void initView() {
        //获取上一个页面传值
        Bundle bundle = getIntent().getExtras();
        // Read before initData, which sends this id to the presenter.
        id = bundle.getString("id");
        setToolbar(toolbar,tvTitle,"专家介绍");
        //设置状态栏颜色
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)   //状态栏颜色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryIndustrialCCGByIdPresenter = new QueryIndustrialCCGByIdPresenter();
        queryIndustrialCCGByIdPresenter.attachView(this);
        // The result comes back through queryIndustrialCCGByIdSuccess.
        queryIndustrialCCGByIdPresenter.queryIndustrialCCGById(id);

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void queryIndustrialCCGByIdSuccess(ExtendMap<String, Object> extendMap) {
        // Switches to the UI thread because the block updates views and starts a Glide load.
        runOnUiThread(() -> {
            // Returns early once ActivityTools.isDestroy reports the activity gone, so no view or
            // Glide request is touched after teardown.
            if (ActivityTools.isDestroy(this)) return;
            String headPortrait = extendMap.getString("headPortrait");
            String name = extendMap.getString("name");
            String position = extendMap.getString("position");
            String field = extendMap.getString("field");
            String orientation = extendMap.getString("orientation");
            String credential = extendMap.getString("credential");
            String socialWork = extendMap.getString("socialWork");
            String achievements = extendMap.getString("achievements");

            // No placeholder or error image is set; a null path becomes the URL suffix "null"
            // through concatenation.
            Glide.with(this)
                    .load("https://static.example/" + headPortrait)
                    .into(ivHead);
            tvName.setText(name);
            // Position, field and orientation get fixed labels, and a null value shows as the text
            // "null" after its label.
            tvPosition.setText("职称："+position);
            tvField.setText("所在单位："+field);
            tvOrientation.setText("研究方向："+orientation);
            // These three fields are shown as plain text without labels.
            tvCredential.setText(credential);
            tvSocialWork.setText(socialWork);
            tvAchievements.setText(achievements);

        });
    }
}
