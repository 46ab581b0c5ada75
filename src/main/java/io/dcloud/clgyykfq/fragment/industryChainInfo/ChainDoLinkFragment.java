/*
 * Shows an industry chain diagram image. It reads industryId from the arguments, asks
 * QueryMapLeadPresenter for the map record, and on success loads the image named by the record's
 * "lead" field into ivImage with Glide. The loading and error callbacks do nothing here, so a
 * failed request leaves the image view as it was.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryMapLead.QueryMapLeadPresenter;
import io.dcloud.clgyykfq.mvp.queryMapLead.QueryMapLeadView;

/***
 * 产业链图谱
 * ***/
public class ChainDoLinkFragment extends BaseFragment implements QueryMapLeadView{

    ImageView ivImage;
    QueryMapLeadPresenter queryMapLeadPresenter;
    private int industryId = 1;



    @Override
    protected void initView(View mView) {

        Bundle arguments = getArguments();
        // getInt yields 0 when "industryId" is missing, which replaces the default 1.
        industryId = arguments.getInt("industryId");
        String title = arguments.getString("title");

    }

    @Override
    public void initData() {
        super.initData();

        queryMapLeadPresenter = new QueryMapLeadPresenter();
        queryMapLeadPresenter.attachView(this);
        // The id is sent as a string, e.g. 3 becomes "3".
        queryMapLeadPresenter.queryMapLead(""+industryId);

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void queryMapLeadSuccess(ExtendMap<String, Object> result) {

        // Skips the update once the fragment is detached, since both runOnUiThread and Glide.with
        // below need the activity.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The address is a fixed prefix plus the lead value, so lead "a.png" is appended
                // to that prefix. The default icon shows while the image loads and when the load
                // fails, and dontAnimate drops the fade-in. Glide.with(activity) ties the request
                // to that activity's lifecycle.
                Glide.with(getActivity()).load("https://static.example/" +
                        result.getString("lead"))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_icon)
                                .fallback(R.drawable.default_icon)
                                .error(R.drawable.default_icon)
                                .dontAnimate()).into(ivImage);
            }
        });

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_chain_dolink;
    }

}
