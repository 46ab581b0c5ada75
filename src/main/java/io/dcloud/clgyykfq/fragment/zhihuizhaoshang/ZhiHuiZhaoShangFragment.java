/*
 * Shows a paged, searchable list of information items of one type, read from the "infoType"
 * argument and loaded 20 at a time through QueryAllInformationPresenter. initView sets up the list
 * and the search, refresh and load-more handlers. initData creates the presenter and requests the
 * current page, so it must run before any of those handlers fire. Replies arrive through
 * queryAllInformationSuccess, which appends rows and connects item taps, or through showError,
 * which rolls the page back; both stop the refresh indicators on the UI thread. page and
 * resultList are the state every path reads and changes.
 */
package io.dcloud.clgyykfq.fragment.zhihuizhaoshang;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.adapter.MoreDynamicAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class ZhiHuiZhaoShangFragment extends BaseFragment implements QueryAllInformationView {
    RecyclerView recyclerView;
    EditText etSearch;
    SmartRefreshLayout refreshLayout;
    AppCompatTextView actvNoContentIv;
    MoreDynamicAdapter moreDynamicAdapter;
    QueryAllInformationPresenter queryAllInformationPresenter;
    /**
     * One-based page sent with each request: load-more and loadMore increment it, search and
     * refresh reset it to 1, and showError steps it back after a failure.
     */
    int page = 1;
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    private int industryId = 1;
    public boolean isScroll = true;
    /**
     * The default "10" is replaced in initView by the argument, which Bundle.getString returns as
     * null when the key is absent.
     */
    private String infoType = "10";

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        industryId = bundle.getInt("industryId");
        infoType = bundle.getString("infoType");
        String title = bundle.getString("title");

        // canScrollVertically is checked on every scroll attempt, so changing isScroll takes
        // effect at once without rebuilding the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                if (isScroll){
                    return super.canScrollVertically();
                } else {
                    return false;
                }
            }
        });
        moreDynamicAdapter = new MoreDynamicAdapter(getActivity(), resultList);
        recyclerView.setAdapter(moreDynamicAdapter);



        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    page = 1;
                    resultList.clear();
                    moreDynamicAdapter.notifyDataSetChanged();
                    // The request arguments are the info type, a null second argument, the search
                    // keyword, the page as a string and a fixed page size of "20".
                    queryAllInformationPresenter.queryAllInformation(infoType, null, etSearch.getText().toString(), page + "", "20");
                    return true;
                } else {
                    return false;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload runs 500 ms after the pull; the list is cleared inside the delayed
                // task, so the old rows stay visible until then.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        moreDynamicAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllInformationPresenter.queryAllInformation(infoType, null, etSearch.getText().toString(), page + "", "20");

                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        queryAllInformationPresenter.queryAllInformation(infoType, null, etSearch.getText().toString(), page + "", "20");

                    }
                }, 500);
            }
        });

    }

    /**
     * Fetches the next page without the pull gesture and appends to the list like load-more; it
     * depends on the presenter that initData creates.
     */
    public void loadMore() {
        page++;
        queryAllInformationPresenter.queryAllInformation(infoType, null, etSearch.getText().toString(), page + "", "20");

    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created here rather than in initView, so the search, refresh and
        // load-more handlers would find it null if initData had not run yet.
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        queryAllInformationPresenter.queryAllInformation(infoType, null, etSearch.getText().toString(), page + "", "20");

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_zhi_hui_zhao_shang;
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        //更新UI之前必须要在UI线程进行
        getActivity().runOnUiThread(() -> {
            resultList.addAll(list);
            moreDynamicAdapter.setNewData(resultList);
            // The listener is replaced on every successful load; the guard skips taps while the
            // list is empty, and the row's id is sent to AllInformationActivity.
            moreDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (resultList == null || resultList.size() == 0) return;
                    ExtendMap<String, Object> singleMap = resultList.get(position);
                    String id = singleMap.getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(AllInformationActivity.class, bundle);

                }
            });
            // The empty-state label appears only when no rows have been loaded across all pages so
            // far.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);

            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {
        getActivity().runOnUiThread(() -> {
            // Page never drops below 1. Example: if loading page 3 fails, page goes back to 2, so
            // the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

}
