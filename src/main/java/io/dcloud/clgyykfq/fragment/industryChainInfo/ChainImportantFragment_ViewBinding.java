/*
 * Connects ChainImportantFragment's two state containers, list, search box and refresh layout to
 * its fields. The constructor binds all five from the root view, and unbind nulls all five and
 * drops the fragment. The fragment may use them only between these calls.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ChainImportantFragment_ViewBinding<T extends ChainImportantFragment> implements Unbinder {
    protected T target;

    public ChainImportantFragment_ViewBinding(T target, View source) {
        this.target = target;

        // llState1 and llState2 are both LinearLayouts with prefixed ids, while the list, search
        // box and refresh layout use the same plain ids found in other layouts.
        target.llState1 = Utils.findRequiredViewAsType(source, R.id.fragment_chain_important_ll_state1, "field 'llState1'", LinearLayout.class);
        target.llState2 = Utils.findRequiredViewAsType(source, R.id.fragment_chain_important_ll_state2, "field 'llState2'", LinearLayout.class);
        // A missing view or a mismatched type throws here, and the error names the quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llState1 = null;
        target.llState2 = null;
        target.recyclerView = null;
        target.etSearch = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
