/*
 * Shows the detail page of one enterprise, identified by the entId and entName extras of the
 * launching intent. initView reads those extras and sets up the toolbar and status bar. initData
 * then starts two presenter requests keyed by entId. The news callback fills the intro, cover,
 * HTML body, picture grid and contact tab, and the product callback fills the product grid; both
 * post their view work to the UI thread. onSelItem is wired to the four tab labels and shows one
 * of four content panels while hiding the rest.
 */
package io.dcloud.clgyykfq.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ChainEnterpriseGridViewAdapter;
import io.dcloud.clgyykfq.mvp.queryAllProductByEntId.QueryAllProductByEntIdPresenter;
import io.dcloud.clgyykfq.mvp.queryAllProductByEntId.QueryAllProductByEntIdView;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdView;
import io.dcloud.clgyykfq.tools.DialogUtil;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements both presenter view interfaces so each presenter, after attachView(this), can hand
 * its result back to this activity.
 */
public class ChainEnterpriseInfoActivity extends BaseActivity
        implements QueryCorporateNewsByIdView, QueryAllProductByEntIdView {

    /**** 标题 ****/
    Toolbar toolbar;
    TextView tvTitle;

    /**** 内容 ****/
    TextView tvVideoIntro;
    TextView tvArticleTitle;
    ImageView ivCover;//封面
    WebView mWebView;

    /**** 界面切换 ****/
    TextView tvItems[];
    /**
     * Tab panels index-matched with tvItems, so llItems[i] is the panel shown when tvItems[i] is
     * selected; the view binding fills both arrays with four entries.
     */
    LinearLayout[] llItems;
    /**
     * Product image grid, filled by queryAllProductByEntIdSuccess.
     */
    NoScrollGridView noScrollGridView2;
    /**
     * Made visible when there are no products; nothing in this class hides it again.
     */
    LinearLayout llNoContent2;
    /**
     * Enterprise picture grid, filled from cartImgList by queryCorporateNewsByIdSuccess.
     */
    NoScrollGridView noScrollGridView3;
    LinearLayout llNoContent3;
    ImageView ivItem4Logo;
    TextView tvItem4Person;
    TextView tvItem4Phone;
    TextView tvItem4WorkPhone;
    TextView tvItem4Address;
    TextView tvItem4Email;

    /**
     * Both stay empty strings until initView copies the intent extras; entId is the key sent to
     * both presenters.
     */
    String entId = "";
    String entName = "";
    /**
     * Kept in a field, while the product presenter below lives only in a local variable.
     */
    QueryCorporateNewsByIdPresenter queryCorporateNewsByIdPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain_enterprise_info;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras with entId and entName, since getString is called
        // on the result of getExtras. initView has to run before initData, which sends entId to
        // the presenters.
        Bundle bundle = this.getIntent().getExtras();
        entId = bundle.getString("entId");
        entName = bundle.getString("entName");
        //设置标题
        setToolbar(toolbar, tvTitle, entName);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryCorporateNewsByIdPresenter = new QueryCorporateNewsByIdPresenter();
        queryCorporateNewsByIdPresenter.attachView(this);
        // The two callbacks share only views: the product click handler reads the title and
        // contact text that the news callback writes.
        queryCorporateNewsByIdPresenter.queryCorporateNewsById(entId);

        QueryAllProductByEntIdPresenter queryAllProductByEntIdPresenter = new QueryAllProductByEntIdPresenter();
        queryAllProductByEntIdPresenter.attachView(this);
        queryAllProductByEntIdPresenter.queryAllProductByEntId(entId);
    }

    @Override
    public void queryCorporateNewsByIdSuccess(ExtendMap<String, Object> map) {
        // Presenters may call back off the main thread, so all view work is posted through
        // runOnUiThread, which runs at once if already on the UI thread.
        runOnUiThread(() -> {
            // The video label only shows a toast saying no video is available.
            tvVideoIntro.setOnClickListener(v -> {
                centerToast("暂无视频");
            });

            tvArticleTitle.setText(map.getString("entName"));

            // Radius of 10 pixels, shared by the cover and logo loads below; the image dialog
            // builds its own radius of 4.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            //加载及加载失败设置图片
            if (TextUtils.isEmpty(map.getString("coverImg"))) {
                ivCover.setVisibility(View.GONE);
            } else {
                // coverImg is a relative path appended to a fixed static-asset prefix; loading
                // with the activity ties the request to this activity's lifecycle.
                RequestBuilder<Drawable> requestBuilder = Glide.with(ChainEnterpriseInfoActivity.this)
                        .load("https://static.assets.example/" + map.getString("coverImg"));
                //RequestOptions设置下载配置,placeholder(R.mipmap.def_qiye)占位图片，
                //fallback() 请求的 url 为 null 时使用的图片。
                //error(R.mipmap.def_qiye) 加载失败时使用的图片
                //.dontAnimate() 不使用动画
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
                //设置圆角
                requestBuilder.apply(requestOptions.transform(roundedCorners)).into(ivCover);
            }

            String intro = map.getString("intro");
            // A null intro is appended as the text null by StringBuffer.append, so it appears in
            // the page body.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("<html xmlns=\"http://www.w3.org/1999/html\">\n\t<body>\n");
            stringBuffer.append(intro);
            stringBuffer.append("</body>\n</html>");

            // With a null base URL the HTML loads as about:blank, so relative links inside intro
            // have no server to resolve against.
            mWebView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);

            List<String> list = new ArrayList<>();
            // cartImgList is a JSON array string of relative image paths; for example
            // ["a.jpg","b.jpg"] yields two entries and a two-cell grid.
            String cartImgList = map.getString("cartImgList");
            try {
                JSONArray jSONArray = new JSONArray(cartImgList);
                for (int i = 0; i < jSONArray.length(); i++) {
                    String filePath = jSONArray.getString(i);
                    list.add(filePath);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Tapping cell p opens a dialog for list.get(p) under the asset prefix; with the
            // example above, tapping position 1 shows b.jpg.
            if (list.size() > 0) {
                ChainEnterpriseGridViewAdapter chainEnterpriseGridViewAdapter = new ChainEnterpriseGridViewAdapter(this, list);
                noScrollGridView3.setAdapter(chainEnterpriseGridViewAdapter);
                noScrollGridView3.setOnItemClickListener((parent, view, position, id) -> {
                    RoundedCorners roundedCorners2 = new RoundedCorners(4);
                    //加载及加载失败设置图片
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.def_qiye).fallback(R.mipmap.def_qiye).error(R.mipmap.def_qiye).dontAnimate();
                    //设置圆角
                    requestOptions = requestOptions.transform(roundedCorners2);

                    DialogUtil.showImageDialog(this, "https://static.assets.example/" + list.get(position), requestOptions);
                });
            } else {
                // Only ever set visible here, so its starting visibility comes from the layout.
                llNoContent3.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(map.getString("logo"))) {
                // With no logo the default icon is set but the view is then hidden, so the icon
                // does not show.
                ivItem4Logo.setImageResource(R.drawable.default_icon);
                ivItem4Logo.setVisibility(View.GONE);
            } else {
                // Uses the application context, so unlike the cover load this request is not bound
                // to this activity's lifecycle.
                RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext())
                        .load("https://static.assets.example/" + map.getString("logo"));
                //RequestOptions设置下载配置,placeholder(R.drawable.default_icon)占位图片，
                //fallback() 请求的 url 为 null 时使用的图片。
                //error(R.drawable.default_icon) 加载失败时使用的图片
                //.dontAnimate() 不使用动画
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_icon).fallback(R.drawable.default_icon).error(R.drawable.default_icon).dontAnimate();

                //设置圆角
                requestBuilder.apply(requestOptions.transform(roundedCorners)).into(ivItem4Logo);
            }

            // Each contact field becomes an empty string when missing or blank; the product click
            // handler later reads the person and phone text back.
            tvItem4Person.setText(TextUtils.isEmpty(map.getString("contactor")) ? "" : map.getString("contactor"));
            tvItem4Phone.setText(TextUtils.isEmpty(map.getString("contactMobile")) ? "" : map.getString("contactMobile"));
            tvItem4WorkPhone.setText(TextUtils.isEmpty(map.getString("telePhone")) ? "" : map.getString("telePhone"));
            tvItem4Address.setText(TextUtils.isEmpty(map.getString("entAddress")) ? "" : map.getString("entAddress"));
            tvItem4Email.setText(TextUtils.isEmpty(map.getString("email")) ? "" : map.getString("email"));
        });
    }

    @Override
    public void queryAllProductByEntIdSuccess(List<ExtendMap<String, Object>> list) {
        runOnUiThread(() -> {
            // A null or empty product list only reveals the no-content panel.
            if (list != null && list.size() > 0) {
                // imgUrls is built in list order, so grid position i maps back to list.get(i) in
                // the click handler.
                List<String> imgUrls = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ExtendMap<String, Object> m = list.get(i);
                    imgUrls.add(m.getString("imgUrl"));
                }
                ChainEnterpriseGridViewAdapter chainEnterpriseGridViewAdapter = new ChainEnterpriseGridViewAdapter(this, imgUrls);
                noScrollGridView2.setAdapter(chainEnterpriseGridViewAdapter);
                noScrollGridView2.setOnItemClickListener((parent, view, position, id) -> {
                    // title, person and phone are read from the views at tap time, so they hold
                    // whatever the news callback has written by then.
                    ExtendMap<String, Object> m = list.get(position);

                    String imgUrl = m.getString("imgUrl");
                    String productName = m.getString("productName");
                    String standrad = m.getString("standrad");
                    String title = tvArticleTitle.getText().toString();
                    String person = tvItem4Person.getText().toString();
                    String phone = tvItem4Phone.getText().toString();
                    String remark = m.getString("remark");

                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", imgUrl);
                    bundle.putString("productName", productName);
                    bundle.putString("standrad", standrad);
                    bundle.putString("title", title);
                    bundle.putString("person", person);
                    bundle.putString("phone", phone);
                    bundle.putString("remark", remark);

                    forward(IndustrialProductsInfoActivity.class, bundle);
                });
            } else {
                llNoContent2.setVisibility(View.VISIBLE);
            }
        });
    }

    /*********************************************
     * 功能介绍：选择 item
     ********************************************/
    public void onSelItem(View view) {
        // Resets every tab to the unselected color and background and hides every panel; the
        // switch then restores only the tapped one, and an id outside the four leaves all panels
        // hidden.
        for (int i = 0; i < tvItems.length; i++) {
            tvItems[i].setTextColor(getResources().getColor(R.color.black_000000));
            tvItems[i].setBackgroundResource(R.drawable.shape_enterprise_item_bg2);
            llItems[i].setVisibility(View.GONE);
        }

        // Maps item1 to item4 onto indexes 0 to 3 of both arrays; for example, tapping item3
        // highlights tvItems[2] and shows llItems[2].
        switch (view.getId()) {
            case R.id.activity_chain_enterprise_info_tv_item1: {
                tvItems[0].setTextColor(getResources().getColor(R.color.albumColorPrimary));
                tvItems[0].setBackgroundResource(R.drawable.shape_enterprise_item_bg);
                llItems[0].setVisibility(View.VISIBLE);
            }
            break;

            case R.id.activity_chain_enterprise_info_tv_item2: {
                tvItems[1].setTextColor(getResources().getColor(R.color.albumColorPrimary));
                tvItems[1].setBackgroundResource(R.drawable.shape_enterprise_item_bg);
                llItems[1].setVisibility(View.VISIBLE);
            }
            break;

            case R.id.activity_chain_enterprise_info_tv_item3: {
                tvItems[2].setTextColor(getResources().getColor(R.color.albumColorPrimary));
                tvItems[2].setBackgroundResource(R.drawable.shape_enterprise_item_bg);
                llItems[2].setVisibility(View.VISIBLE);
            }
            break;

            case R.id.activity_chain_enterprise_info_tv_item4: {
                tvItems[3].setTextColor(getResources().getColor(R.color.albumColorPrimary));
                tvItems[3].setBackgroundResource(R.drawable.shape_enterprise_item_bg);
                llItems[3].setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * The loading and error hooks do nothing, so a failed request leaves the views as the layout
     * set them.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String s) {
    }

    @Override
    public void showLoading(String s) {
    }
}
