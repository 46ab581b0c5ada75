/*
 * Connects ExpoDispositionFragment's grid and refresh layout to its fields. The constructor finds
 * them under the root view, and unbind clears them.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ExpoDispositionFragment_ViewBinding<T extends ExpoDispositionFragment> implements Unbinder {
    protected T target;

    public ExpoDispositionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the grid id is missing or its view is not a GridView.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.fragment_disposition_expo_grid_view, "field 'gridView'", GridView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_disposition_expo_smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
