/*
 * Shows the standing-book entries of one industry in a single unpaged list. initView reads the
 * industry id and wires the adapter to resultList, and initData attaches a presenter and makes one
 * request. findStandingBookListSuccess appends the reply and switches between the two state
 * layouts. A non-null reply, even an empty one, shows llState2 and the rows; a null reply shows
 * llState1 instead.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.ChainStandingInfoActivity;
import io.dcloud.clgyykfq.adapter.ChainStandingAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.findStandingBookList.FindStandingBookListPresenter;
import io.dcloud.clgyykfq.mvp.findStandingBookList.FindStandingBookListView;

import java.util.ArrayList;
import java.util.List;

public class ChainStandingFragment extends BaseFragment implements FindStandingBookListView {

    @BindView(R.id.fragment_chain_standing_ll_state1)
    LinearLayout llState1;
    @BindView(R.id.fragment_chain_standing_ll_state2)
    LinearLayout llState2;
    @BindView(R.id.fragment_chain_standing_rvList)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter. Replies are appended and never cleared here, so each success adds
     * to what is already shown.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    private int industryId = 1;
    ChainStandingAdapter chainStandingAdapter;


    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        // Requires arguments to be set. initData reads industryId, so this must run first.
        industryId = arguments.getInt("industryId");
        arguments.getString("title");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chainStandingAdapter = new ChainStandingAdapter(getActivity(), resultList);
        recyclerView.setAdapter(chainStandingAdapter);
    }


    @Override
    public void initData() {
        super.initData();
        // A new presenter is attached to this fragment; its reply arrives through
        // findStandingBookListSuccess.
        findStandingBookListPresenter = new FindStandingBookListPresenter();
        findStandingBookListPresenter.attachView(this);

        // The only request this fragment makes; there is no search, refresh or paging.
        findStandingBookListPresenter.findStandingBookList(industryId + "");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_chain_standing;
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

    FindStandingBookListPresenter findStandingBookListPresenter;

    @Override
    public void findStandingBookListSuccess(List<ExtendMap<String, Object>> resultList) {
        // Read once so the null check and the runOnUiThread call use the same activity.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (resultList != null) {
                llState1.setVisibility(View.GONE);
                llState2.setVisibility(View.VISIBLE);
                this.resultList.addAll(resultList);
                chainStandingAdapter.setNewData(this.resultList);
                // Position indexes this.resultList because the adapter displays that list.
                // ChainStandingFragment.this is needed inside the anonymous listener, where plain
                // this is the listener itself. The row id goes to ChainStandingInfoActivity under
                // "id".
                chainStandingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String id = ChainStandingFragment.this.resultList.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        forward(ChainStandingInfoActivity.class, bundle);
                    }
                });
            } else {
                llState1.setVisibility(View.VISIBLE);
                llState2.setVisibility(View.GONE);
            }
        });
    }
}
