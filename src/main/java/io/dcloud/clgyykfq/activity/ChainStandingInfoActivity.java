/*
 * Shows the detail view of one record, selected by an "id" passed in the launching intent.
 * initData reads that id, attaches this activity to a SelectStandingBookByIdPresenter as its view,
 * and asks it to load the record. The presenter reports back through
 * selectStandingBookByIdSuccess, which copies named string entries from the returned map into a
 * fixed grid of TextViews. Those view fields are never assigned here; the companion binding class
 * fills them in from the layout.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.selectStandingBookById.SelectStandingBookByIdPresenter;
import io.dcloud.clgyykfq.mvp.selectStandingBookById.SelectStandingBookByIdView;

public class ChainStandingInfoActivity extends BaseActivity implements SelectStandingBookByIdView {
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvArticleTitle;

    TextView tv1_1;
    TextView tv1_2;
    TextView tv1_3;
    TextView tv1_4;

    TextView tv2_1;
    TextView tv2_2;
    TextView tv2_3;
    TextView tv2_4;
    TextView tv2_5;
    TextView tv2_6;

    TextView tv3_1;
    TextView tv3_2;
    TextView tv3_3;

    TextView tv4_1;
    TextView tv4_2;
    TextView tv4_3;

    TextView tv5_1;
    TextView tv5_2;

    TextView tv6_1;
    TextView tv6_2;
    TextView tv6_3;
    TextView tv6_4;




    /**
     * Created in initData and kept for the life of the screen, so this activity can receive its
     * callbacks.
     */
    SelectStandingBookByIdPresenter selectStandingBookByIdPresenter;
    /**
     * Starts empty and is replaced by the intent extra before the request is sent.
     */
    String id = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain_standing_info;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "台账详情");

        ImmersionBar.with(this)
                .fitsSystemWindows(true).
                statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Requires the launching intent to carry extras; a missing "id" key gives a null id, which
        // is still passed to the presenter unchanged.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");

        selectStandingBookByIdPresenter = new SelectStandingBookByIdPresenter();
        // Attaching before the request matters, because the success callback goes to whatever view
        // is attached.
        selectStandingBookByIdPresenter.attachView(this);

        selectStandingBookByIdPresenter.selectStandingBookById(id);
    }

    /**
     * The loading and error hooks are left empty, so a failed request changes nothing on screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void selectStandingBookByIdSuccess(ExtendMap<String, Object> map) {
        // The callback may arrive off the main thread, so every setText is posted to the UI thread
        // together.
        runOnUiThread(()->{
            tvArticleTitle.setText(map.getString("industryName"));
            tv1_1.setText(map.getString("signed"));
            tv1_2.setText(map.getString("totalPlannedInvestment"));
            tv1_3.setText(map.getString("secondaryMerchants"));
            tv1_4.setText(map.getString("toTotalPlannedInvestment"));
            tv2_1.setText(map.getString("worldFiveHundred"));
            tv2_2.setText(map.getString("worldInvestment"));
            tv2_3.setText(map.getString("chinaFiveHundred"));
            tv2_4.setText(map.getString("chinaInvestment"));
            tv2_5.setText(map.getString("privateFiveHundred"));
            tv2_6.setText(map.getString("privateInvestment"));
            tv3_1.setText(map.getString("newStart"));
            tv3_2.setText(map.getString("activeProject"));
            tv3_3.setText(map.getString("reserveProject"));
            tv4_1.setText(map.getString("nationalPlatform"));
            tv4_2.setText(map.getString("provincialPlatform"));
            tv4_3.setText(map.getString("municipalPlatform"));
            tv5_1.setText(map.getString("discussNumber"));
            tv5_2.setText(map.getString("discussProjectNumber"));
            tv6_1.setText(map.getString("discussProjectNumber"));
            tv6_2.setText(map.getString("industryDiscussNumber"));
            tv6_3.setText(map.getString("industryAllianceNumber"));
            tv6_4.setText(map.getString("industryInitiativeNumber"));
        });

    }
}
