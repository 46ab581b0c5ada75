/*
 * Shows one job entry, whose id comes from the launching intent, and lets the user call its
 * contact number. initData attaches the presenter and requests the entry by id.
 * queryJobInformationByIdSuccess then fills the text views and loads the head image on the UI
 * thread. onCall reads the number back from the filled phone field, so it acts only once the
 * detail has loaded.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryJobInformationById.QueryJobInformationByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryJobInformationById.QueryJobInformationByIdView;

/**
 * showLoading, hideLoading and showError are empty, so a failed load leaves every field as the
 * layout defines it.
 */
public class RecruitmentInfoActivity extends BaseActivity implements QueryJobInformationByIdView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.activity_recruitment_info_tv_station)
    TextView tvStation;
    @BindView(R.id.activity_recruitment_info_iv_head)
    ImageView ivHead;
    @BindView(R.id.activity_recruitment_info_tv_name)
    TextView tvName;
    @BindView(R.id.activity_recruitment_info_tv_station2)
    TextView tvStation2;
    @BindView(R.id.activity_recruitment_info_tv_money)
    TextView tvMoney;
    @BindView(R.id.activity_recruitment_info_tv_tel)
    TextView tvTel;
    @BindView(R.id.activity_recruitment_info_tv_address)
    TextView tvAddress;
    @BindView(R.id.activity_recruitment_info_tv_intro)
    TextView tvIntro;
    @BindView(R.id.activity_recruitment_info_tv_resume)
    TextView tvResume;

    QueryJobInformationByIdPresenter queryJobInformationByIdPresenter;

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void queryJobInformationByIdSuccess(ExtendMap<String, Object> result) {
        // The station value appears twice, in tvStation and in tvStation2.
        runOnUiThread(()->{
            tvStation.setText(result.getString("station"));

            RoundedCorners roundedCorners= new RoundedCorners(10);
            // The image address is the entry's "remake" value appended to a fixed host prefix. The
            // same default image serves as placeholder, as fallback for a null model and on error,
            // and the loaded image is drawn with 10-pixel rounded corners and no animation.
            RequestBuilder<Drawable> d = Glide.with(this).load("https://static.cdn.example/"+result.getString("remake"));
            RequestOptions options=new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye).dontAnimate();
            d.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivHead);

            tvName.setText(result.getString("issuer"));
            tvStation2.setText(result.getString("station"));
            tvMoney.setText(result.getString("remuneration"));
            tvTel.setText(result.getString("contactNumber"));
            tvAddress.setText(result.getString("address"));
            // Four tabs indent each text block. An empty "introduction" leaves only the indent
            // rather than any placeholder text.
            tvIntro.setText("\t\t\t\t"+result.getString("intro"));

            tvResume.setText("\t\t\t\t"+ (TextUtils.isEmpty(result.getString("introduction")) ? "" : result.getString("introduction")));
        });
    }

    /**
     * The number is read from the displayed text. Before the detail loads, or when contactNumber
     * is empty, the tap does nothing. ACTION_CALL dials without a further prompt and needs the
     * CALL_PHONE permission, so the dialog is the only confirmation; without that permission
     * ACTION_DIAL opens the dialer with the number filled in.
     */
    @OnClick(R.id.activity_recruitment_info_iv_call)
    public void onCall(View view) {
        final String tel = tvTel.getText().toString();
        if(TextUtils.isEmpty(tel)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给该联系人");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨号", (di,i) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);//设置行动方式拨打
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置FLAG
            intent.setData(Uri.parse("tel:" + tel));//设置要发送的数据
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
        return R.layout.activity_recruitment_info;
    }

    @Override
    public void initView() {
        // The title is fixed. The status bar is white with dark icons, and content is laid out
        // below it.
        setToolbar(toolbar, tvTitle, "求职详情");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getExtras returns null when the intent carries no extras, so any launcher must pass a
        // Bundle with "id", as RecruitmentActivity passes to forward.
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("id");

        queryJobInformationByIdPresenter = new QueryJobInformationByIdPresenter();
        // The presenter is attached before the request, so the success callback has a view to
        // report to.
        queryJobInformationByIdPresenter.attachView(this);
        queryJobInformationByIdPresenter.queryJobInformationById(id);
    }

}
