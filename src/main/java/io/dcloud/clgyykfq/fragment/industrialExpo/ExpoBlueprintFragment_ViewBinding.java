/*
 * Connects ExpoBlueprintFragment's list, search box and refresh layout to its fields. The
 * constructor looks them up under the root view, and unbind nulls them and the fragment reference.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ExpoBlueprintFragment_ViewBinding<T extends ExpoBlueprintFragment> implements Unbinder {
    protected T target;

    public ExpoBlueprintFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The ids carry a fragment_blueprint_expo prefix, so they cannot clash with the ids that
        // other layouts use for the same roles.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_blueprint_expo_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.fragment_blueprint_expo_et_search, "field 'etSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_blueprint_expo_smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.etSearch = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
