/*
 * Connects TheParkTourFragment's search box, refresh layout and list to its fields. The
 * constructor looks each one up under the root view, and unbind sets them back to null.
 */
package io.dcloud.clgyykfq.fragment.areaCountyPark;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class TheParkTourFragment_ViewBinding<T extends TheParkTourFragment> implements Unbinder {
    protected T target;

    public TheParkTourFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each view is found under source and cast. A missing id or a mismatched type throws, and
        // the error names the quoted field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_fragment_parkTour_search, "field 'etSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_parkTour, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.parkTour_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeated unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        this.target = null;
    }
}
