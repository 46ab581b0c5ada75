/*
 * Shows the chain projects of one industry as a paged, searchable list. initView reads the
 * industry id and wires the adapter, search and refresh handlers, and initData attaches a
 * presenter and asks for page 1. The presenter answers through queryAllChainProjectSuccess, which
 * appends rows to resultList and stops the refresh indicators. Search and pull-to-refresh empty
 * the list and start again at page 1, while load-more raises page and appends the next batch of
 * 50. resultList is the one list shared by the adapter, the click handler and every request path.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.ChainProjectInfoActivity;
import io.dcloud.clgyykfq.adapter.ChainProjectAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllChainProject.QueryAllChainProjectPresenter;
import io.dcloud.clgyykfq.mvp.queryAllChainProject.QueryAllChainProjectView;

import java.util.ArrayList;
import java.util.List;

public class ChainProjectFragment extends BaseFragment implements QueryAllChainProjectView {
    @BindView(R.id.fragment_chain_project_rvList)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_chain_project_csl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_chain_project_etSearch)
    EditText etSearch;

    /**
     * Backing list handed to the adapter. Every response is appended here, so it must be cleared
     * before any request that starts again at page 1.
     */
    private List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    /**
     * Overwritten in initView. Bundle.getInt gives 0, not this default, when the key is absent.
     */
    private int industryId = 1;
    ChainProjectAdapter chainProjectAdapter;


    @Override
    protected void initView(View view) {
        // getArguments() must be non-null here. initView must also run before initData, because
        // the request reads industryId.
        Bundle arguments = getArguments();
        industryId = arguments.getInt("industryId");
        arguments.getString("title");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chainProjectAdapter = new ChainProjectAdapter(getActivity(), resultList);
        recyclerView.setAdapter(chainProjectAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // Reset paging and empty the list before asking again, otherwise the search
                    // results would be appended after the old rows. The page argument below is the
                    // literal "1", which matches the reset page.
                    page = 1;
                    resultList.clear();
                    chainProjectAdapter.notifyDataSetChanged();
                    queryAllChainProjectPresenter.queryAllChainProject(etSearch.getText().toString(), industryId + "", "1", "50");
                    return true;
                }
                return false;
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 500 ms after the pull. It clears the list, resets page to 1 and
                // requests that first page of 50 with the current search text.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        chainProjectAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllChainProjectPresenter.queryAllChainProject(etSearch.getText().toString(), industryId + "", page + "", "50");
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advance the page before requesting so the next batch follows the rows
                        // already shown. For example, after the first load page is 1, and one
                        // pull-up makes it 2 and asks for page "2" of size "50".
                        page++;
                        queryAllChainProjectPresenter.queryAllChainProject(etSearch.getText().toString(), industryId + "", page + "", "50");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // A new presenter is created and attached to this fragment on each call; results come back
        // through queryAllChainProjectSuccess.
        queryAllChainProjectPresenter = new QueryAllChainProjectPresenter();
        queryAllChainProjectPresenter.attachView(this);

        queryAllChainProjectPresenter.queryAllChainProject(etSearch.getText().toString(), industryId + "", "1", "50");

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_chain_project;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    QueryAllChainProjectPresenter queryAllChainProjectPresenter;

    /**
     * Appends a non-empty batch and re-registers the click handler. An empty batch adds nothing
     * but still ends the refresh and load-more animations.
     */
    @Override
    public void queryAllChainProjectSuccess(List<ExtendMap<String, Object>> resultList) {
        // Skip when the fragment has no activity, since both the UI-thread hop and the view
        // updates need it.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (resultList.size() > 0){
                this.resultList.addAll(resultList);
                chainProjectAdapter.setNewData(this.resultList);
                // Click position indexes this.resultList directly, which matches because the
                // adapter shows that same list. The row's id is passed to ChainProjectInfoActivity
                // under the key "id".
                chainProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String id = this.resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    forward(ChainProjectInfoActivity.class, bundle);
                });
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

        });
    }

    /**
     * Current page; it starts at 1 and is changed only by search, refresh and load-more.
     */
    int page = 1;//页数

}
