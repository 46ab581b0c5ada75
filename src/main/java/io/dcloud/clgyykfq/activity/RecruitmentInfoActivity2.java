/*
 * Shows the details of one recruitment posting. initData reads the "id" extra and asks the
 * presenter to fetch that record. The presenter answers through
 * queryRecruitmentInformationByIdSuccess, which fills the text views and loads an image with
 * rounded corners on the UI thread. Tapping the phone number asks for confirmation and then starts
 * a call. The loading and error callbacks do nothing, so a failed query simply leaves every field
 * blank.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryRecruitmentInformationById.QueryRecruitmentInformationByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryRecruitmentInformationById.QueryRecruitmentInformationByIdView;

public class RecruitmentInfoActivity2 extends BaseActivity implements QueryRecruitmentInformationByIdView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_recruitment_info2_tv_station)
    TextView tvStation;
    @BindView(R.id.activity_recruitment_info2_tv_name)
    TextView tvName;
    @BindView(R.id.activity_recruitment_info2_tv_station2)
    TextView tvStation2;
    @BindView(R.id.activity_recruitment_info2_tv_money)
    TextView tvMoney;
    @BindView(R.id.activity_recruitment_info2_tv_tel)
    TextView tvTel;
    @BindView(R.id.activity_recruitment_info2_tv_address)
    TextView tvAddress;
    @BindView(R.id.activity_recruitment_info2_tv_intro)
    TextView tvIntro;
    @BindView(R.id.activity_recruitment_info2_iv_resume)
    ImageView ivResume;


    /**
     * Created and attached in initData; results come back through this activity's
     * QueryRecruitmentInformationByIdView methods.
     */
    QueryRecruitmentInformationByIdPresenter queryRecruitmentInformationByIdPresenter;


    @OnClick({R.id.activity_recruitment_info2_tv_tel})
    public void onCall(View view){
        // The number is read back from tvTel rather than from the fetched record, so until the
        // query succeeds the view is empty and taps end at the next line.
        final String tel = tvTel.getText().toString();
        if (TextUtils.isEmpty(tel))return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给该联系人");
        // A null listener means "取消" only dismisses the dialog.
        builder.setNegativeButton("取消",null);
        // ACTION_CALL places the call directly instead of opening the dialer, so the app needs the
        // CALL_PHONE permission for startActivity to succeed; without it ACTION_DIAL opens the
        // dialer with the number filled in.
        builder.setPositiveButton("拨号",(dialogInterface,i) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The displayed text is used verbatim after the "tel:" scheme, so whatever
            // contactNumber held is what gets dialled.
            intent.setData(Uri.parse("tel:"+tel));
            try {
                startActivity(intent);
            } catch (SecurityException e) {
                // setAction returns the same intent, so the fallback keeps the data and flags and
                // only swaps the action.
                startActivity(intent.setAction(Intent.ACTION_DIAL));
            }
        });
        builder.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruitment_info2;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"招聘详情");
        // White status bar with dark icons; fitsSystemWindows keeps the layout from drawing
        // underneath the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The launcher must put an "id" string in the extras, because getExtras() returns null for
        // an intent without any extras.
        String id = getIntent().getExtras().getString("id");
        queryRecruitmentInformationByIdPresenter = new QueryRecruitmentInformationByIdPresenter();
        queryRecruitmentInformationByIdPresenter.attachView(this);
        // The reply may arrive on another thread, which is why the success callback does all its
        // view work inside runOnUiThread.
        queryRecruitmentInformationByIdPresenter.queryRecruitmentInformationById(id);
    }

    @Override
    public void showLoading(String loadMsg) {

    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryRecruitmentInformationByIdSuccess(ExtendMap<String, Object> resultMap) {
         // runOnUiThread runs the block at once if already on the main thread, otherwise posts it
         // there.
         runOnUiThread(() -> {
             tvStation.setText(resultMap.getString("station"));
             tvName.setText(resultMap.getString("issuer"));
             // The same "station" value is shown in two places on the layout.
             tvStation2.setText(resultMap.getString("station"));
             tvMoney.setText(resultMap.getString("remuneration"));
             tvTel.setText(resultMap.getString("contactNumber"));
             tvAddress.setText(resultMap.getString("address"));
             // The four leading tab characters indent the first line of the intro text.
             tvIntro.setText("\t\t\t\t"+resultMap.getString("intro"));

             // Glide's RoundedCorners takes the radius in pixels, so the corners look smaller on
             // denser screens.
             int intRadius = 15;
             RoundedCorners roundedCorners = new RoundedCorners(intRadius);
             // The image URL is the fixed base URL with the record's "remake" value appended.
             // Inside the lambda, this still refers to the activity.
             RequestBuilder<Drawable>  requestBuilder = Glide.with(this).load("https://static.portal.example/"+resultMap.getString("remake"));
             RequestOptions requestOptions = new RequestOptions();
             // One default image serves three cases: placeholder while loading, fallback for a
             // null model, and error when the load fails. dontAnimate shows the result without a
             // cross-fade.
             requestOptions = requestOptions.placeholder(R.mipmap.def_qiye)
                     .fallback(R.mipmap.def_qiye)
                     .error(R.mipmap.def_qiye)
                     .dontAnimate();

             // The second apply merges the rounded-corner transform into the options set by the
             // first, so both take effect.
             requestBuilder.apply(requestOptions).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivResume);
         });
    }
}
