/*
 * Shows a grid of industrial products loaded through a presenter, with a search box that queries
 * again using the typed text. initView sets up the toolbar, status bar, adapter and input
 * listeners. initData creates the presenter and runs the first load, and runSearch depends on that
 * presenter existing. The keyboard search action and onSearchBtn both go through runSearch.
 * Results arrive in queryAllProductinforSuccess, which replaces the shared list's contents on the
 * UI thread. Tapping a grid cell opens IndustrialProductInfoActivity with that product's id.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.IndustrialProductAdapter;
import io.dcloud.clgyykfq.mvp.queryAllProductinfor.QueryAllProductinforPresenter;
import io.dcloud.clgyykfq.mvp.queryAllProductinfor.QueryAllProductinforView;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工业产品：按产品名称搜索的产品网格，点击进入产品详情。
 */
public class IndustrialProductActivity extends BaseActivity implements QueryAllProductinforView {

    /**
     * These view fields are never assigned in this class, so they must already be set before
     * initView runs, or the calls there throw NullPointerException.
     */
    AppCompatTextView actvNoContentIv;
    Toolbar toolbar;
    TextView tvTitle;
    NoScrollGridView noScrollGridView;
    RelativeLayout rlSearch;
    AppCompatImageView acivSearch;
    View isSearch;
    EditText etSearch;

    /** 与适配器共用，每次查询先清空 */
    private final List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    /**
     * Built in initView over resultList. The item-click lookup assumes the grid shows exactly that
     * list.
     */
    IndustrialProductAdapter industrialProductAdapter;
    /**
     * Created in initData. runSearch dereferences it, so a search that fires before initData would
     * throw NullPointerException.
     */
    QueryAllProductinforPresenter queryAllProductinforPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industrial_product;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "工业产品");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The adapter gets resultList itself. The list is then changed in place, so
        // notifyDataSetChanged is enough to refresh the grid.
        industrialProductAdapter = new IndustrialProductAdapter(this, resultList);
        noScrollGridView.setAdapter(industrialProductAdapter);
        // position indexes resultList directly, which is valid only because the adapter shows that
        // same list. The product id is read as a string and passed under the key "id".
        noScrollGridView.setOnItemClickListener((parent, v, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", resultList.get(position).getString("id"));
            forward(IndustrialProductInfoActivity.class, bundle);
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a query and is consumed. Other actions
            // return false, so their default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                runSearch();
                return true;
            }
            return false;
        });
        // The search row is forced visible here, while the icon below only toggles isSearch.
        rlSearch.setVisibility(View.VISIBLE);
        // The icon flips isSearch between GONE and VISIBLE. Any other state, such as INVISIBLE,
        // maps to GONE.
        acivSearch.setOnClickListener(v -> isSearch.setVisibility(isSearch.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        queryAllProductinforPresenter = new QueryAllProductinforPresenter();
        queryAllProductinforPresenter.attachView(this);
        // The first load passes an empty keyword with the same "1" and "50" arguments that
        // runSearch uses. Because the success callback clears the list first, a later search
        // replaces these results rather than adding to them.
        queryAllProductinforPresenter.queryAllProductinfor("", "1", "50");
    }

    public void onSearchBtn(View view) {
        runSearch();
    }

    private void runSearch() {
        // The keyboard is hidden before querying. The text is sent as typed, so an empty box
        // repeats the first load.
        hideKeyboard(etSearch);
        queryAllProductinforPresenter.queryAllProductinfor(etSearch.getText().toString(), "1", "50");
    }

    @Override
    public void queryAllProductinforSuccess(List<ExtendMap<String, Object>> data) {
        // The update is posted to the UI thread because it touches the list and views. Clearing
        // and then adding keeps the adapter's list reference while replacing every item. For
        // example, 0 results makes the no-content text VISIBLE, and 3 results hides it.
        runOnUiThread(() -> {
            resultList.clear();
            resultList.addAll(data);
            industrialProductAdapter.notifyDataSetChanged();
            actvNoContentIv.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * The loading and error callbacks have empty bodies. A failed query therefore leaves the
     * previous items and empty-state visibility as they were.
     */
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
