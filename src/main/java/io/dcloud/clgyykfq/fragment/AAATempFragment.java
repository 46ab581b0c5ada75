/*
 * Minimal fragment that only supplies its layout resource to the base class and does no view setup
 * in initView.
 */
package io.dcloud.clgyykfq.fragment;

import android.view.View;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;

public class AAATempFragment extends BaseFragment {

    @Override
    protected void initView(View mRootView) {

    }



    @Override
    public int getRootLayout() {
        return R.layout.fragment_a_a_a_temp;
    }
}
