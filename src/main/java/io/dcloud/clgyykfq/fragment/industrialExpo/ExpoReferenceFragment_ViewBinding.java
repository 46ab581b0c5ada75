/*
 * Connects ExpoReferenceFragment's search box, list and refresh layout to its fields. The
 * constructor binds them from the root view, and unbind nulls them and the fragment reference.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ExpoReferenceFragment_ViewBinding<T extends ExpoReferenceFragment> implements Unbinder {
    protected T target;

    public ExpoReferenceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Uses ids shared with other layouts, which is safe here because each search is limited to
        // this fragment's source view.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may be called once; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
