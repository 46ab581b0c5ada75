/*
 * Lists an enterprise's products in a grid, or shows an empty-state layout when there are none.
 * initView takes entId from the arguments, and initData asks a QueryAllProductByEntIdPresenter for
 * every product of that enterprise. queryAllProductByEntIdSuccess moves to the UI thread and fills
 * the grid. Tapping a product opens IndustrialProductInfoActivity with that product's "id".
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.IndustrialProductInfoActivity;
import io.dcloud.clgyykfq.adapter.EFEnterpriseProductAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllProductByEntId.QueryAllProductByEntIdPresenter;
import io.dcloud.clgyykfq.mvp.queryAllProductByEntId.QueryAllProductByEntIdView;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

import java.util.List;

/**
 * 功    能：企业产品
 */
public class EFEnterpriseProductFragment extends BaseFragment implements QueryAllProductByEntIdView {
    LinearLayout llNo;
    NoScrollGridView noScrollGridView;

    private String entId;

    @Override
    protected void initView(View view) {
        // A fragment created without arguments throws here; "entId" is the key the query uses.
        entId = getArguments().getString("entId");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_e_f_enterprise_product;
    }

    @Override
    public void initData() {
        super.initData();

        // The presenter is held only as a local; the class keeps no reference to it.
        QueryAllProductByEntIdPresenter queryAllProductByEntIdPresenter = new QueryAllProductByEntIdPresenter();
        queryAllProductByEntIdPresenter.attachView(this);
        queryAllProductByEntIdPresenter.queryAllProductByEntId(entId);
    }

    @Override
    public void queryAllProductByEntIdSuccess(List<ExtendMap<String, Object>> list) {
        // Skips a result that arrives once the fragment has no activity, since runOnUiThread is
        // called on it.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The fragment may have been detached while this waited for the UI thread.
            if (getActivity() == null) return;
            // A null or empty list only shows llNo and leaves the grid's adapter as it was.
            if (list == null || list.size() == 0) {
                llNo.setVisibility(View.VISIBLE);
            } else {
                llNo.setVisibility(View.GONE);
                EFEnterpriseProductAdapter adapter = new EFEnterpriseProductAdapter(getActivity(), list);
                noScrollGridView.setAdapter(adapter);
                //设置GirdView的点击事件
                noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // position indexes the same list the adapter was built from, so it maps to
                        // the tapped product; its "id" goes into the Bundle under "id" for the
                        // detail screen.
                        String itemId = list.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", itemId);
                        forward(IndustrialProductInfoActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void hideLoading() {}

    @Override
    public void showError(String s) {}

    @Override
    public void showLoading(String s) {}
}
