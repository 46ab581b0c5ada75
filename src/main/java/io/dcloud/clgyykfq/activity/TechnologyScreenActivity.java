/*
 * Shows the detail of one record fetched by its id. initView reads the "id" extra and styles the
 * toolbar and status bar, then initData creates a presenter and asks it to load that id. The
 * presenter answers through queryCSTADByIdSuccess with a map of fields. That callback fills the
 * text views on the UI thread, builds image URLs from the dash-joined "adjunct" field, and chooses
 * between a banner and a fallback layout. It then renders the "points" and "content" HTML through
 * RichText. The id field is shared between the two init steps, so initData relies on initView
 * having set it.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zzhoujay.richtext.RichText;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.queryCSTADById.QueryCSTADByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryCSTADById.QueryCSTADByIdView;
import io.dcloud.clgyykfq.tools.MyImageLoader4;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TechnologyScreenActivity extends BaseActivity implements QueryCSTADByIdView {

    LinearLayout llLayout;

    Toolbar toolbar;
    TextView tvTitle;

    TextView tvProjectTitle;
    RelativeLayout rlBg;
    Banner mBanner;

    TextView tvGeneral;
    TextView tvExploitingEntity;
    TextView tvOfficeSpace;
    TextView tvContacts;
    TextView tvContactMobile;
    TextView tvIntro;

    /**
     * One loader instance, reused by the banner to draw every slide.
     */
    MyImageLoader4 imageLoader = new MyImageLoader4();

    private String id;

    /**
     * Click handler that the view binding attaches to the back icon; it closes the screen.
     */
    public void ivBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_technology_screen;
    }

    @Override
    public void initView() {

        // getExtras() returns null when the intent carries no extras, and this line then throws a
        // NullPointerException; an absent "id" key leaves id null, and that null goes to the
        // presenter as is.
        id = getIntent().getExtras().getString("id");

        setToolbar(toolbar,tvTitle,"科技成果库详情");
        /**设置状态栏字体为深色*/
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Prepares RichText's cache directory before any HTML is rendered by initShowText.
        RichText.initCacheDir(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A fresh presenter is attached to this view on every initData call; its result comes back
        // through queryCSTADByIdSuccess.
        QueryCSTADByIdPresenter presenter = new QueryCSTADByIdPresenter();
        presenter.attachView(this);
        presenter.queryCSTADById(id);

    }


    @Override
    public void queryCSTADByIdSuccess(ExtendMap<String, Object> objectExtendMap) {

        // The presenter may call back off the main thread, so all view updates are posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvExploitingEntity.setText(objectExtendMap.getString("title"));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // updateTime is read as epoch milliseconds and formatted as yyyy-MM-dd in the
                // device time zone; a null or non-numeric string makes Long.parseLong throw
                // NumberFormatException.
                tvOfficeSpace.setText(simpleDateFormat.format(new Date(Long.parseLong(objectExtendMap.getString("updateTime")))));
                tvContacts.setText("null");
                tvContactMobile.setText("null");

                List<String> images = new ArrayList<>();
                String image = objectExtendMap.getString("adjunct");

                if (!TextUtils.isEmpty(image)){
                    // adjunct holds file names joined by '-', so "a.png-b.png" gives two entries,
                    // each prefixed with the static host to form a full URL; an empty or null
                    // value yields no images.
                    String[] split = image.split("-");
                    for (int i = 0; i < split.length; i++) {
                        images.add("https://static.app-server.example/" + split[i]);
                    }
                }

                tvProjectTitle.setText(objectExtendMap.getString("title"));
                // With at least one image the banner container is shown and the plain layout
                // hidden, otherwise the reverse.
                if (images.size() > 0){
                    initBanner(images);
                    llLayout.setVisibility(View.GONE);
                    rlBg.setVisibility(View.VISIBLE);
                }else {
                    llLayout.setVisibility(View.VISIBLE);
                    rlBg.setVisibility(View.GONE);
                }


                // Both fields go straight into initShowText, which calls replace on them, so they
                // must be non-null.
                initShowText(objectExtendMap.getString("points"),tvGeneral);
                initShowText(objectExtendMap.getString("content"),tvIntro);
            }
        });
    }

    /**
     * Strips every tab and newline from the text, then has RichText parse the remaining HTML and
     * bind the result to the given view.
     */
    private void initShowText(String content, TextView textView) {
        content = content.replace("\t", "").replace("\n", "");
        RichText.fromHtml(content).into(textView);

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String loadingMessage) {

    }

    @Override
    public void showError(String subMsg) {

    }

    /**
     * Sets up the banner before starting it: style and indicator gravity are given as integers,
     * each slide stays for 3500 ms with auto-play on, and the shared imageLoader draws the URLs;
     * start() is called only after all settings and the image list are in place.
     */
    private void initBanner(List<String> images){
        //设置内置样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(imageLoader);
        //设置轮播的动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //轮播间时间
        mBanner.setDelayTime(3500);
        //设置是否为自动轮播
        mBanner.isAutoPlay(true);
        //设置指示器的位置
        mBanner.setIndicatorGravity(6);
        //设置图片集合
        mBanner.setImages(images);
        //设置点击监听
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner开始轮播
        mBanner.start();
    }
}
