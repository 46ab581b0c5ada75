/*
 * Shows an enterprise's honor images in a grid, or an empty-state layout when there are none.
 * initView reads entId from the fragment arguments, and initData creates a
 * QueryCorporateNewsByIdPresenter, attaches this fragment as its view and asks for the enterprise
 * record by that id. The answer arrives in queryCorporateNewsByIdSuccess, which moves to the UI
 * thread and parses the "cartImgList" field as a JSON array of image paths. It then either shows
 * llNo or fills the grid, where tapping a cell opens that image in a dialog. llNo and
 * noScrollGridView are assigned by EFAboutHonorFragment_ViewBinding.
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.adapter.ChainEnterpriseGridViewAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdView;
import io.dcloud.clgyykfq.tools.DialogUtil;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 功    能：关于荣誉
 */
public class EFAboutHonorFragment extends BaseFragment implements QueryCorporateNewsByIdView {
    LinearLayout llNo;
    NoScrollGridView noScrollGridView;

    private String entId;
    QueryCorporateNewsByIdPresenter queryCorporateNewsByIdPresenter;

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // holding "entId"; initData sends this value with the query.
        entId = getArguments().getString("entId");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_e_f_about_honor;
    }

    @Override
    public void initData() {
        super.initData();
        queryCorporateNewsByIdPresenter = new QueryCorporateNewsByIdPresenter();
        queryCorporateNewsByIdPresenter.attachView(this);
        // The result comes back through queryCorporateNewsByIdSuccess; hideLoading, showError and
        // showLoading are empty, so no loading indicator or error message is shown for this
        // request.
        queryCorporateNewsByIdPresenter.queryCorporateNewsById(entId);
    }

    @Override
    public void queryCorporateNewsByIdSuccess(ExtendMap<String, Object> map) {
        // runOnUiThread is called on getActivity(), so a result that arrives after the fragment is
        // detached is dropped here instead of throwing.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The fragment may have been detached while this waited for the UI thread.
            if (getActivity() == null) return;
            List<String> list = new ArrayList<>();
            String cartImgJson = map.getString("cartImgList");
            // A malformed "cartImgList" ends in the catch block with whatever was parsed so far,
            // often nothing, so it falls through to the empty state; e.g. '["a.jpg","b.jpg"]'
            // gives a list of two paths.
            try {
                JSONArray jsonArray = new JSONArray(cartImgJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty list only reveals llNo; the grid keeps whatever adapter it already had.
            if (list.size() == 0) {
                llNo.setVisibility(View.VISIBLE);
            } else {
                llNo.setVisibility(View.GONE);
                ChainEnterpriseGridViewAdapter adapter = new ChainEnterpriseGridViewAdapter(getActivity(), list);
                noScrollGridView.setAdapter(adapter);
                //设置GirdView的点击事件
                noScrollGridView.setOnItemClickListener((parent, v, position, id) -> {
                    //设置图片的角度
                    RoundedCorners roundedCorners = new RoundedCorners(4);
                    //通过RequestOptions扩展功能
                    RequestOptions options = new RequestOptions()
                            //占位Drawable
                            .placeholder(R.mipmap.def_qiye)
                            //地址为空时的占位图
                            .fallback(R.mipmap.def_qiye)
                            //错误占位图
                            .error(R.mipmap.def_qiye)
                            //不使用动画
                            .dontAnimate();
                    //通过它加载图片
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);

                    // Each entry is a path appended to the fixed static-asset base URL, and
                    // position indexes the same list the adapter shows; the placeholder options
                    // are merged with a 4-pixel rounded-corner transform before the dialog loads
                    // the image.
                    DialogUtil.showImageDialog(getActivity(), "https://static.enterprise-assets.example/" + list.get(position), options.apply(requestOptions));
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
