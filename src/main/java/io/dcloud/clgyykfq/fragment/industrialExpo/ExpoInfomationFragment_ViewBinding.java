/*
 * Connects ExpoInfomationFragment's search box, list, refresh layout and empty-state text to its
 * fields. The constructor looks each one up under the root view, and unbind sets them back to
 * null, so they are valid only between the two calls.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ExpoInfomationFragment_ViewBinding<T extends ExpoInfomationFragment> implements Unbinder {
    protected T target;

    public ExpoInfomationFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches only within source and casts the result. A missing view or a wrong
        // type throws, naming the quoted field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The empty-state view must be an AppCompatTextView, or this cast fails during binding.
        target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actv_no_content_iv, "field 'actvNoContentIv'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if unbind already ran, because target is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.actvNoContentIv = null;

        this.target = null;
    }
}
