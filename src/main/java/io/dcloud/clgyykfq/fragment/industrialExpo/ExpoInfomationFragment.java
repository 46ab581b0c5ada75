/*
 * Shows a paged, searchable list of information items, 20 per page, filtered by the infoType and
 * industryId taken from the fragment arguments. initData creates the presenter after a 100 ms
 * delay and requests page 1. The search key, pull-to-refresh and refreshData all clear the list
 * and restart at page 1, while load-more increments page and appends. Results arrive in
 * queryAllInformationSuccess, which appends to resultList and rebinds the adapter; showError rolls
 * the page counter back so the failed page is asked for again.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.adapter.ExpoBlueprintAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;

import java.util.ArrayList;
import java.util.List;

public class ExpoInfomationFragment extends BaseFragment implements QueryAllInformationView {
    /**
     * One-based page of the last request. Load-more advances it before asking, and showError steps
     * it back on failure.
     */
    int page = 1;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.actv_no_content_iv)
    AppCompatTextView actvNoContentIv;

    /**
     * Shared with the adapter. Every page is accumulated here, and clearing this list is how each
     * reset empties the screen.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    ExpoBlueprintAdapter expoBlueprintAdapter;

    QueryAllInformationPresenter queryAllInformationPresenter;

    /**
     * The default 6 is overwritten in initView by the "infoType" argument, and an absent key there
     * yields 0.
     */
    private int infoType = 6;
    private String industryId = "";

    @Override
    protected void initView(View view) {
        // getArguments must be non-null here. A missing "industryId" leaves industryId null, which
        // the request then sends as the text "null".
        Bundle bundle = getArguments();
        infoType = bundle.getInt("infoType");
        industryId = bundle.getString("industryId");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        expoBlueprintAdapter = new ExpoBlueprintAdapter(getActivity(), resultList);
        recyclerView.setAdapter(expoBlueprintAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query; other actions return false
                // so their default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    hideKeyboard(etSearch);
                    refreshData(industryId);
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload starts one second after the pull and uses the current industryId and
                // search text.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData(industryId);
                    }
                }, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page with the current search text. For example, after pages 1
                // and 2 are shown, page becomes 3 and another 20 rows are asked for.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        queryAllInformationPresenter.queryAllInformation(infoType + "", industryId + "", etSearch.getText().toString(), page + "", 20 + "");
                    }
                }, 500);
            }
        });
    }

    /**
     * The new industryId is stored, so later load-more calls keep filtering by it. Clearing and
     * notifying before the request empties the screen at once, and page goes back to 1.
     */
    public void refreshData(String industryId) {
        this.industryId = industryId;
        resultList.clear();
        expoBlueprintAdapter.notifyDataSetChanged();
        page = 1;
        queryAllInformationPresenter.queryAllInformation(infoType + "", industryId + "", etSearch.getText().toString(), page + "", 20 + "");
    }

    @Override
    public void initData() {
        super.initData();

        // The presenter stays null until this runnable runs 100 ms later, so search, refresh and
        // load-more all depend on this delay having passed.
        new Handler().postDelayed(() -> {
            queryAllInformationPresenter = new QueryAllInformationPresenter();
            queryAllInformationPresenter.attachView(this);

            queryAllInformationPresenter.queryAllInformation(infoType + "", industryId + "", etSearch.getText().toString(), page + "", 20 + "");
        }, 100);
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_infomation_expo;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {
        // Only a page above 1 is rolled back. If page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again. Both spinners are stopped either way.
        getActivity().runOnUiThread(() -> {
            if (page > 1) {
                page -= 1;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            // New rows are appended rather than replacing, so each fresh query relies on the list
            // having been cleared first. The click listener is reinstalled on each delivery and
            // reads resultList at tap time.
            resultList.addAll(list);
            expoBlueprintAdapter.setNewData(resultList);
            expoBlueprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("gotoType", 2);
                    // gotoType 2 is passed to AllInformationActivity together with the item id.
                    forward(AllInformationActivity.class, bundle);
                }
            });
            // The empty view follows the accumulated list, so it shows only when nothing has been
            // delivered since the last clear.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
