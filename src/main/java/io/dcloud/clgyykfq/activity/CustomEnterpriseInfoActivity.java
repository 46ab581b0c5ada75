/*
 * Shows one enterprise's detail page and lets the user send a request to it. initView reads the
 * enterprise ID and name from the intent, sets up the toolbar, and prepares a non-scrolling image
 * list that shares imageList with its adapter. initData starts the detail request and shows a
 * loading dialog. entCustomInfoSuccess splits the returned dash-joined image strings, starts the
 * banner, fills the list, and closes the dialog after a short delay. commitDesc sends the contact
 * form through a second presenter, which is attached in initData, and addCustomApplySuccess clears
 * the form.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.CustomEnterpriseInfoAdapter2;
import io.dcloud.clgyykfq.mvp.addCustomApply.AddCustomApplyPresenter;
import io.dcloud.clgyykfq.mvp.addCustomApply.AddCustomApplyView;
import io.dcloud.clgyykfq.mvp.entCustomInfo.EntCustomInfoPresenter;
import io.dcloud.clgyykfq.mvp.entCustomInfo.EntCustomInfoView;
import io.dcloud.clgyykfq.tools.ImagePreviewTools;
import io.dcloud.clgyykfq.tools.MyImageLoader5;
import io.dcloud.clgyykfq.view.dialog.loading.LoadingDialog;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CustomEnterpriseInfoActivity extends BaseActivity implements EntCustomInfoView, AddCustomApplyView {

    private String entId;//企业ID
    private String entName;//企业名称
    Toolbar toolbar;
    TextView tvTitle;
    Banner mBanner; //顶部banner
    /**
     * A single loader instance, handed to the banner each time initBanner runs.
     */
    MyImageLoader5 imageLoader = new MyImageLoader5();


    NoScrollListview noScrollListview;
    RecyclerView rvList; //RecyclerView

    EditText etName;//联系人
    EditText etPhone;//手机号
    EditText etDesc;//需求描述
    TextView tvCall;//联系方式


    /**
     * The adapter receives this same list object, and the success callback appends to it.
     */
    private List<String> imageList = new ArrayList<>();

    private CustomEnterpriseInfoAdapter2 customEnterpriseInfoAdapter2;
    AddCustomApplyPresenter addCustomApplyPresenter;

    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_enterprise_info;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        entId = bundle.getString("entId");
        entName = bundle.getString("entName");
        // finish() does not return from this method, so the setup below still runs when the ID is
        // empty.
        if (TextUtils.isEmpty(entId)) {
            showToast("企业ID为空");
            finish();
        }
        tvTitle.setTextSize(14);
        setToolbar(toolbar, tvTitle, entName);

        ImmersionBar.with(this)
                .fitsSystemWindows(true).
                statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // With vertical scrolling turned off here and nested scrolling off below, the list never
        // scrolls by itself.
        rvList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        customEnterpriseInfoAdapter2 = new CustomEnterpriseInfoAdapter2(this, imageList);
        rvList.setAdapter(customEnterpriseInfoAdapter2);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
    }



    /**
     * Dials whatever number tvCall currently shows; when it is empty, no dialog appears.
     */
    public void onCall(View v) {
        String phone = tvCall.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给该联系人");
        builder.setNegativeButton("取消", null);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
        // call.
        builder.setPositiveButton("拨号", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });
        builder.show();
    }

    //提交需求
    public void commitDesc(final View v){
        String linkName = etName.getText().toString();
        String linkNumber = etPhone.getText().toString();
        String demandInfo = etDesc.getText().toString();
        // Fields are checked in order: name, then phone, then request text. Only the first empty
        // one gets a toast, and nothing is sent.
        if (TextUtils.isEmpty(linkName)) {
            showToast("请输入姓名");
            return;
        } else if (TextUtils.isEmpty(linkNumber)) {
            showToast("请输入你的手机号");
            return;
        } else if (TextUtils.isEmpty(demandInfo)) {
            showToast("请输入你的需求");
            return;
        }else {
            // Turns clicks off for 1500 ms so repeated taps cannot send the same request several
            // times.
            v.setClickable(false);
            new Handler().postDelayed(()->v.setClickable(true),1500);

            HashMap<String,Object> params = new HashMap<>();
            params.put("entId",entId);
            params.put("linkName",linkName);
            params.put("linkNumber",linkNumber);
            params.put("demandInfo",demandInfo);
            // Depends on addCustomApplyPresenter, which initData assigns; the result comes back in
            // addCustomApplySuccess.
            addCustomApplyPresenter.addCustomApply(params);
            return;
        }
    }


    /**
     * Unlike onCall, this always dials the fixed number written in the dialog text, not the number
     * in tvCall.
     */
    public void getCustom(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否打电话给：12345678900");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨号", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + "12345678900"));
            startActivity(intent);
        });
        builder.show();
    }



    /**
     * Every setter must be called before start(); the click listener opens a full-screen preview
     * of the same list at the tapped index.
     */
    private void initBanner(List<String> list) {
        //顶部轮播滚动设置 开始===========================================================================================================================================================================================
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(imageLoader);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBanner.setDelayTime(3500);
        //设置是否自动轮播
        mBanner.isAutoPlay(true);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置图片集合
        mBanner.setImages(list);
        //设置点击事件
        mBanner.setOnBannerListener(position -> {
            ImagePreviewTools.showPreview(this, position, list);
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        //顶部轮播滚动设置 结束===========================================================================================================================================================================================
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Kept only in a local variable; the attached view is what receives the result.
        EntCustomInfoPresenter entCustomInfoPresenter = new EntCustomInfoPresenter();
        entCustomInfoPresenter.attachView(this);
        entCustomInfoPresenter.entCustomInfo(entId);




        addCustomApplyPresenter = new AddCustomApplyPresenter();
        addCustomApplyPresenter.attachView(this);

        // The dialog's callback both dismisses it and closes this screen.
        loadingDialog = new LoadingDialog(this, () -> {
            loadingDialog.dismiss();
            finish();
        });
        loadingDialog.show();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Presenter errors may arrive off the main thread, so the toast is posted to the UI
        // thread.
        runOnUiThread(() -> showToast(msg));
    }

    @Override
    public void entCustomInfoSuccess(ExtendMap<String, Object> map) {
        runOnUiThread(()->{
            String bannerImgs = map.getString("bannerImgs");
            List<String> list = new ArrayList<>();
            // Pieces are split on "-" and empty ones are skipped. For example, "a.jpg--b.jpg"
            // gives ["a.jpg", "", "b.jpg"], and only the two names are kept.
            for (String img : bannerImgs.split("-")) {
                if (!TextUtils.isEmpty(img)) {
                    list.add(img);
                }
            }
            initBanner(list);

            String detailImgs = map.getString("detailImgs");
            // Appends to imageList without clearing it first, so each successful result adds to
            // whatever the list already holds.
            String[] items = detailImgs.split("-");
            for (String img : items) {
                if (!TextUtils.isEmpty(img)) {
                    imageList.add(img);
                }
            }
            customEnterpriseInfoAdapter2.setNewData(imageList);
            customEnterpriseInfoAdapter2.setOnItemClickListener((adapter, view, position) -> {
                // The preview is built from imageList, so positions line up with the adapter rows
                // filled just above.
                ImagePreviewTools.showPreview(this, position, imageList);
            });


            if (loadingDialog != null) {
                // Dismissing after 500 ms instead of immediately gives the banner and list a
                // moment to appear while the dialog is still up.
                new Handler().postDelayed(()->loadingDialog.dismiss(),500);
            }

        });
    }

    @Override
    public void addCustomApplySuccess(String msg) {
        // The server's msg is not shown; a fixed toast is used, and all three inputs are cleared
        // for the next request.
        runOnUiThread(()->{
            showToast("提交成功");
            etName.setText("");
            etPhone.setText("");
            etDesc.setText("");
        });

    }
}
