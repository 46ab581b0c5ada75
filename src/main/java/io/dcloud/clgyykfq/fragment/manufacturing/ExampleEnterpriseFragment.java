/*
 * One list screen serves three kinds of content, chosen by the aiType argument: 0 lists
 * enterprises through the corporate news presenter, 1 lists policy papers and 2 lists information
 * items. initView picks the matching adapter and wires search, pull-to-refresh and load-more. Each
 * of these ends in initData, which builds the presenter for aiType and requests the current page
 * with the search text. The matching success callback appends to the shared resultList, rebinds
 * row clicks and toggles the empty-state text, while showError rolls back a failed page. page and
 * resultList are the state all these paths share.
 */
package io.dcloud.clgyykfq.fragment.manufacturing;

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

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.CustomEnterpriseInfoActivity;
import io.dcloud.clgyykfq.activity.EnterpriseFeaturesActivity;
import io.dcloud.clgyykfq.activity.ExampleEnterpriseActivity;
import io.dcloud.clgyykfq.adapter.AboutInformationAdapter;
import io.dcloud.clgyykfq.adapter.ExampleEnterpriseAdapter;
import io.dcloud.clgyykfq.adapter.PolicyPaperAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllCorporateNews.QueryAllCorporateNewsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllCorporateNews.QueryAllCorporateNewsView;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;
import io.dcloud.clgyykfq.mvp.queryAllPolicyPapere_101.QueryAllPolicyPapere_101Presenter;
import io.dcloud.clgyykfq.mvp.queryAllPolicyPapere_101.QueryAllPolicyPapere_101View;

import java.util.ArrayList;
import java.util.List;

public class ExampleEnterpriseFragment extends BaseFragment implements QueryAllCorporateNewsView, QueryAllPolicyPapere_101View, QueryAllInformationView {
    @BindView(R.id.fragment_example_enterprise_rvList)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_example_enterprise_csl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_example_enterprise_etSearch)
    EditText etSearch;

    @BindView(R.id.fragment_example_enterprise_actvNoContentIv)
    AppCompatTextView actvNoContentIv;

    ExampleEnterpriseAdapter exampleEnterpriseAdapter;
    PolicyPaperAdapter policyPaperAdapter;
    AboutInformationAdapter aboutInformationAdapter;
    /**
     * Single list shared by whichever adapter aiType selects; all replies append here.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    /**
     * Overwritten from arguments in initView. Bundle.getInt yields 0 when the key is absent, so a
     * missing argument selects the enterprise list rather than keeping -1.
     */
    private int aiType = -1;//0：模范企业，1：政策文件，2：关于工业

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        aiType = arguments.getInt("aiType");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only 0, 1 and 2 get an adapter. Any other value leaves the list without one, and
        // initData then sends no request.
        switch (aiType) {
            case 0:
                exampleEnterpriseAdapter = new ExampleEnterpriseAdapter(getActivity(), resultList);
                recyclerView.setAdapter(exampleEnterpriseAdapter);
                break;
            case 1:
                policyPaperAdapter = new PolicyPaperAdapter(getActivity(), resultList);
                recyclerView.setAdapter(policyPaperAdapter);
                break;
            case 2:
                aboutInformationAdapter = new AboutInformationAdapter(getActivity(), resultList);
                recyclerView.setAdapter(aboutInformationAdapter);
                break;
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // page goes back to 1 and the list is emptied before initData, so the search
                    // results replace the previous rows rather than follow them.
                    page = 1;
                    clearResultList();
                    initData();
                    return true;
                }
                return false;
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay the list is emptied and page 1 is requested again with the
                // current search text.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearResultList();
                        page = 1;
                        initData();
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
                        // Increment first so initData requests the next page; for example, page 1
                        // becomes 2. If that request fails, showError brings it back to 1.
                        page++;
                        initData();
                    }
                }, 500);
            }
        });
    }


    /**
     * Relies on initView having set aiType. A new presenter is created and attached on every call,
     * so each search, refresh and load-more attaches a fresh one.
     */
    @Override
    public void initData() {
        super.initData();
        switch (aiType) {
            case 0:
                queryAllCorporateNewsPresenter = new QueryAllCorporateNewsPresenter();
                queryAllCorporateNewsPresenter.attachView(this);
                // Pages of 50 are requested here and for policy papers. The other string arguments
                // are fixed values passed as they stand.
                queryAllCorporateNewsPresenter.queryAllCorporateNews("0", etSearch.getText().toString(), "1", page + "", "50");
                break;
            case 1:
                queryAllPolicyPapere_101Presenter = new QueryAllPolicyPapere_101Presenter();
                queryAllPolicyPapere_101Presenter.attachView(this);
                queryAllPolicyPapere_101Presenter.queryAllPolicyPapere_101(etSearch.getText().toString(), page + "", "50");
                break;
            case 2:
                queryAllInformationPresenter = new QueryAllInformationPresenter();
                queryAllInformationPresenter.attachView(this);
                // This content type asks for pages of 20 instead of 50.
                queryAllInformationPresenter.queryAllInformation("15", "", etSearch.getText().toString(), page + "", "20");
                break;
        }
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_example_enterprise;
    }

    @Override
    public void showLoading(String msg) {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Undoes the increment of a failed load-more so the next pull-up asks for the same page again,
     * keeping page 1 as the floor. Example: page 3 fails, page drops to 2, and the next load-more
     * requests 3 again.
     */
    @Override
    public void showError(String msg) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (page > 1) {
                page--;
            }
            // Only an empty list shows the no-content text; rows already shown stay visible after
            // a failed request.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    /**
     * The adapter null check covers aiType values that got no adapter. Notifying keeps the
     * RecyclerView in step with the emptied list.
     */
    private void clearResultList() {
        resultList.clear();
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    QueryAllCorporateNewsPresenter queryAllCorporateNewsPresenter;
    QueryAllPolicyPapere_101Presenter queryAllPolicyPapere_101Presenter;
    QueryAllInformationPresenter queryAllInformationPresenter;

    /**
     * Handles aiType 0 replies and uses exampleEnterpriseAdapter, which is created only for that
     * type.
     */
    @Override
    public void queryAllCorporateNewsSuccess(List<ExtendMap<String, Object>> resultList) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            this.resultList.addAll(resultList);
            exampleEnterpriseAdapter.setNewData(this.resultList);
            exampleEnterpriseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ExtendMap<String, Object> extendMap = ExampleEnterpriseFragment.this.resultList.get(position);
                    String entId = extendMap.getString("entId");

                    Bundle bundle = new Bundle();
                    bundle.putString("entId", entId);
                    bundle.putString("entName", extendMap.getString("entName"));
                    // A missing customStatus or "0" opens EnterpriseFeaturesActivity; any other
                    // value opens CustomEnterpriseInfoActivity. Both receive entId and entName in
                    // the bundle.
                    if (extendMap.getString("customStatus") == null || extendMap.getString("customStatus").equals("0")) {
                        forward(EnterpriseFeaturesActivity.class, bundle);
                    } else {
                        forward(CustomEnterpriseInfoActivity.class, bundle);
                    }
                }
            });
            // The empty-state text follows the whole accumulated list, not just this batch, so an
            // empty later page keeps earlier rows and hides the text.
            if (this.resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllPolicyPapere_101Success(List<ExtendMap<String, Object>> resultList) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            this.resultList.addAll(resultList);
            policyPaperAdapter.setNewData(this.resultList);
            policyPaperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = ExampleEnterpriseFragment.this.resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    // infoType 1 marks a policy paper; the information handler below sends 2 to a
                    // different activity.
                    bundle.putInt("infoType", 1);
                    forward(ExampleEnterpriseActivity.class, bundle);
                }
            });
            if (this.resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> resultList) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            this.resultList.addAll(resultList);
            // Handles aiType 2 replies with the adapter created only for that type; clicks forward
            // the row id with infoType 2.
            aboutInformationAdapter.setNewData(this.resultList);
            aboutInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = ExampleEnterpriseFragment.this.resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("infoType", 2);
                    forward(AllInformationActivity.class, bundle);
                }
            });
            if (this.resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }

            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        });
    }

    /**
     * Current page number shared by search, refresh, load-more, initData and showError; it starts
     * at 1.
     */
    int page = 1;
}
