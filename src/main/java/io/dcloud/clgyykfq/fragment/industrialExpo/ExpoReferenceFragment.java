/*
 * Lists policy references matching the keyword in etSearch, 20 per page, through
 * QueryAllPolicyReferencePresenter. The presenter is created 100 ms after initData and first asked
 * for page 1 with an empty keyword. The search key and pull-to-refresh clear the list and restart
 * at page 1, and load-more appends the next page. Success appends to resultList and rebinds the
 * adapter; failure shows the message and rolls the page counter back. Item taps open
 * UniversalInfoActivity.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.UniversalInfoActivity;
import io.dcloud.clgyykfq.adapter.ExpoBlueprintAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllPolicyReference.QueryAllPolicyReferencePresenter;
import io.dcloud.clgyykfq.mvp.queryAllPolicyReference.QueryAllPolicyReferenceView;

import java.util.ArrayList;
import java.util.List;

public class ExpoReferenceFragment extends BaseFragment implements QueryAllPolicyReferenceView {
    /**
     * One-based page of the last request: reset on search and refresh, advanced by load-more,
     * stepped back by showError.
     */
    int page = 1;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds every page delivered so far and is shared with expoBlueprintAdapter, so clearing it
     * and notifying empties the list.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    ExpoBlueprintAdapter expoBlueprintAdapter;

    QueryAllPolicyReferencePresenter queryAllPolicyReferencePresenter;

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        expoBlueprintAdapter = new ExpoBlueprintAdapter(getActivity(), resultList);
        recyclerView.setAdapter(expoBlueprintAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    hideKeyboard(etSearch);
                    // The request below sends "1" directly, which matches page only because page
                    // was just reset.
                    page = 1;
                    resultList.clear();
                    expoBlueprintAdapter.notifyDataSetChanged();
                    queryAllPolicyReferencePresenter.queryAllPolicyReference(etSearch.getText().toString(), "1", "20");
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh runs half a second after the pull and restarts from page 1 with the
                // current keyword. The list is cleared first so the reply is not appended to old
                // rows.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.clear();
                        expoBlueprintAdapter.notifyDataSetChanged();
                        page = 1;
                        queryAllPolicyReferencePresenter.queryAllPolicyReference(etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with pages 1 and 2 loaded, page becomes 3 and the third
                        // block of 20 is requested with the current keyword.
                        page += 1;
                        queryAllPolicyReferencePresenter.queryAllPolicyReference(etSearch.getText().toString(), page + "", "20");
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // queryAllPolicyReferencePresenter is null until this runs, so the search and refresh
        // listeners depend on this delay having passed.
        new Handler().postDelayed(() -> {
            queryAllPolicyReferencePresenter = new QueryAllPolicyReferencePresenter();
            queryAllPolicyReferencePresenter.attachView(this);

            queryAllPolicyReferencePresenter.queryAllPolicyReference("", "1", "20");
        }, 100);
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_reference_expo;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {
        getActivity().runOnUiThread(() -> {
            // The counter never drops below 1; if page 3 fails, it returns to 2 so load-more
            // retries page 3. The error text is shown as is, and both the refresh and load-more
            // animations are ended.
            if (page > 1) {
                page -= 1;
            }
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllPolicyReferenceSuccess(List<ExtendMap<String, Object>> list) {
        getActivity().runOnUiThread(() -> {
            // Results are appended, so a fresh query must clear resultList first. Unlike
            // ExpoInfomationFragment, there is no empty-state view here.
            resultList.addAll(list);
            expoBlueprintAdapter.setNewData(resultList);
            expoBlueprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes resultList as it is at tap time, and gotoType 3 is sent
                    // with the id to UniversalInfoActivity.
                    String id = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("gotoType", 3);
                    forward(UniversalInfoActivity.class, bundle);
                }
            });
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }
}
