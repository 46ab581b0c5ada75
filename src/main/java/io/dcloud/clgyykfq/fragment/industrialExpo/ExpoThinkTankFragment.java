/*
 * Shows a grid of think-tank entries. Two seconds after initData, it creates QueryAllPresenter and
 * queries with four empty strings. queryAllSuccess builds an ExpoThinkTankAdapter over the
 * returned list, and tapping an item opens ExpoThinkTankInfoActivity with that item's id. The
 * error and loading callbacks do nothing, so a failed query leaves the grid empty.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.ExpoThinkTankInfoActivity;
import io.dcloud.clgyykfq.adapter.ExpoThinkTankAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAll.QueryAllPresenter;
import io.dcloud.clgyykfq.mvp.queryAll.QueryAllView;

import java.util.List;

public class ExpoThinkTankFragment extends BaseFragment implements QueryAllView {
    @BindView(R.id.gridView)
    GridView gridView;

    QueryAllPresenter queryAllPresenter;

    @Override
    public void initData() {
        super.initData();
        new Handler().postDelayed(() -> {
            queryAllPresenter = new QueryAllPresenter();
            queryAllPresenter.attachView(this);
            queryAllPresenter.queryAll("", "", "", "");
        }, 2000);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_disposition_expo2;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void queryAllSuccess(List<ExtendMap<String, Object>> list) {
        // The fragment may be detached when the reply arrives. The activity is checked before
        // posting and again inside the runnable, because the fragment can detach between the two.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (getActivity() == null) {
                return;
            }
            // Each delivery installs a new adapter in place of the previous one, so results are
            // not merged. Clicks index the same list the adapter shows.
            ExpoThinkTankAdapter expoThinkTankAdapter = new ExpoThinkTankAdapter(getActivity(), list);
            gridView.setAdapter(expoThinkTankAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getString("id"));
                    forward(ExpoThinkTankInfoActivity.class, bundle);
                }
            });
        });
    }
}
