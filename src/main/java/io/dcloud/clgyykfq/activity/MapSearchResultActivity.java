/*
 * Shows enterprise search results for a keyword passed in the launch intent and lets the user
 * search again, refresh or load further pages. initView puts the "keyword" extra into the search
 * box and sets up the list, the keyboard search action and the refresh gestures. initData creates
 * FindEntByNamePresenter and runs the first search. searchKeyWord builds a signed request from the
 * keyword, the page, a page size of 30 and the current time. Successes append parsed rows to
 * resultList, while a null parse result or an error rolls back a load-more page.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.MapSearchResultAdapter;
import io.dcloud.clgyykfq.mvp.findEntByName.FindEntByNamePresenter;
import io.dcloud.clgyykfq.mvp.findEntByName.FindEntByNameView;
import io.dcloud.clgyykfq.tools.MD5Util;

import java.util.ArrayList;
import java.util.List;

public class MapSearchResultActivity extends BaseActivity implements FindEntByNameView {

    @BindView(R.id.mapping_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rc_view)
    RecyclerView recyclerView;
    @BindView(R.id.stfl_ai)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.actv_no_content)
    AppCompatTextView actiNoContent;

    MapSearchResultAdapter mapSearchResultAdapter;

    FindEntByNamePresenter findEntByNamePresenter;

    /**
     * One-based page counter. It is incremented before a load-more and decremented when that page
     * yields nothing or fails.
     */
    int page = 1;

    /**
     * Backing list of the adapter; rows from successive pages accumulate here until a new search
     * or a refresh clears it.
     */
    private List<ExtendMap<String,Object>> resultList = new ArrayList<>();

    /**
     * Same reset-and-search as the keyboard action, except that the keyboard is not hidden.
     */
    public void onSearch(View view) {
        page = 1;
        resultList.clear();
        mapSearchResultAdapter.notifyDataSetChanged();
        searchKeyWord();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search_result;
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "搜索结果");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The intent must carry extras; getExtras() is null otherwise and the next line would
        // throw.
        Bundle extras = getIntent().getExtras();
        String keyword = extras.getString("keyword");
        etSearch.setText(keyword);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mapSearchResultAdapter = new MapSearchResultAdapter(this, resultList);
        recyclerView.setAdapter(mapSearchResultAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other editor actions return false and
                // keep default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    mapSearchResultAdapter.notifyDataSetChanged();
                    searchKeyWord();
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After 500 ms the list is emptied and page reset to 1 before searching again, so
                // refreshed results replace the old ones.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        mapSearchResultAdapter.notifyDataSetChanged();
                        page = 1;
                        searchKeyWord();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances first; the failure paths in findEntByNameSuccess and showError
                        // undo this increment.
                        page++;
                        searchKeyWord();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        findEntByNamePresenter = new FindEntByNamePresenter();
        findEntByNamePresenter.attachView(this);

        // The first search uses whatever keyword the search box holds at this point.
        searchKeyWord();
    }

    private void searchKeyWord() {
        String keyword = etSearch.getText().toString();
        // With an empty keyword no request is sent. Both indicators are stopped so a pull gesture
        // does not keep spinning, and page is left unchanged.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入关键字");
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        // The same millisecond timestamp string goes both into the signed text and into the
        // request parameters.
        long l = System.currentTimeMillis();
        String timeStamp = l + "";
        // The page size 30 here must match the "30" passed to findEntByName. With keyword abc on
        // page 2, the signed text is entName=abc&pageNo=2&pageSize=30&timeStamp=<ms>&key= followed
        // by the fixed key, with the keyword inserted without URL encoding.
        String fun = "pageNo=" + page + "&pageSize=30&timeStamp=" + timeStamp + "&key="
                + "YOUR_SIGN_KEY";
        String interfaceOption = "entName=" + keyword + "&" + fun;
        // The signature is computed by MD5Util.createSign from the assembled text using the UTF-8
        // charset.
        String sign = MD5Util.createSign("UTF-8", interfaceOption);
        findEntByNamePresenter.findEntByName(keyword, page+"", "30",timeStamp,sign);
    }

    @Override
    public void findEntByNameSuccess(ExtendMap<String, Object> resultMap) {
        runOnUiThread(() -> {
            // The "list" field arrives as a string and is parsed into rows by ResponseParse.
            String dataStr = resultMap.getString("list");

            List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(dataStr);
            // When parsing yields null, rows already shown stay, a load-more page is rolled back
            // and both indicators stop.
            if(list == null){
                showToast("没有搜索到相关企业");
                if (page > 1) page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            }

            resultList.addAll(list);

            // The same accumulated list is handed back to the adapter, so earlier pages remain
            // above the new rows.
            mapSearchResultAdapter.setNewData(resultList);

            // The empty message reflects the total accumulated list, not just the latest page.
            if (resultList.size() == 0) {
                actiNoContent.setVisibility(View.VISIBLE);
            } else {
                actiNoContent.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void showError(String s) {
        // After a failed request the message is shown, a load-more page is rolled back (never
        // below 1) and both indicators stop.
        runOnUiThread(() -> {
            showToast(s);
            if (page > 1) page--;
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
