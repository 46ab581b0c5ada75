/*
 * Connects HuiQIFragment's layout views to its fields. The constructor finds each one under the
 * root view and casts it, and unbind nulls them and releases the fragment. The fields are valid
 * only between those calls.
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

public class HuiQIFragment_ViewBinding<T extends HuiQIFragment> implements Unbinder {
    protected T target;

    public HuiQIFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A view missing from the layout, or of another type, makes this lookup throw, and the
        // error names the quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // acTvContent comes from R.id.actv_no_content, an id that does not follow the field name.
        target.acTvContent = Utils.findRequiredViewAsType(source, R.id.actv_no_content, "field 'acTvContent'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.etSearch = null;
        target.refreshLayout = null;
        target.acTvContent = null;

        this.target = null;
    }
}
