/*
 * Connects EnterprisaeListFragment's layout views to its fields. The constructor looks each view
 * up under the given root, and unbind sets the fields back to null and drops the fragment. The
 * fragment may use the fields only between these two calls.
 */
package io.dcloud.clgyykfq.fragment;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class EnterprisaeListFragment_ViewBinding<T extends EnterprisaeListFragment> implements Unbinder {
    protected T target;

    public EnterprisaeListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given type. A missing view or
        // a wrong type throws, and the quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actvNoContentIv, "field 'actvNoContentIv'", AppCompatTextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // isSearch is bound as a plain View, so its layout element may be any view type.
        target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so unbind must be called at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.actvNoContentIv = null;
        target.etSearch = null;
        target.isSearch = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
