/*
 * Binds the fragment's project list, pull-to-refresh layout and search box to views found by
 * fragment_chain_project_ ids, and clears the three fields on unbind. A missing id or a wrong view
 * type makes the constructor throw IllegalStateException naming the field.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ChainProjectFragment_ViewBinding<T extends ChainProjectFragment> implements Unbinder {
    protected T target;

    public ChainProjectFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_chain_project_rvList, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_chain_project_csl, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.fragment_chain_project_etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.refreshLayout = null;
        target.etSearch = null;

        this.target = null;
    }
}
