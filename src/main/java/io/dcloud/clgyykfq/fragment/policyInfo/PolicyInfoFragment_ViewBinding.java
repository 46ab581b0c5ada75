/*
 * Binds the fragment's list, search box, pull-to-refresh layout and the AppCompatTextView field
 * actvNoContentIv from plain ids such as recyclerView and etSearch, and clears all four on unbind.
 * The layout inflated for this fragment must contain each id when the constructor runs, or
 * ButterKnife throws IllegalStateException.
 */
package io.dcloud.clgyykfq.fragment.policyInfo;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class PolicyInfoFragment_ViewBinding<T extends PolicyInfoFragment> implements Unbinder {
    protected T target;

    public PolicyInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actv_no_content_iv, "field 'actvNoContentIv'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind empties target, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.etSearch = null;
        target.refreshLayout = null;
        target.actvNoContentIv = null;

        this.target = null;
    }
}
