/*
 * Binds four views of the fragment from fragment_example_enterprise_ ids: the list, the
 * pull-to-refresh layout, the search box and an AppCompatTextView held as actvNoContentIv. unbind
 * nulls all four and then the target, so the binding cannot be released twice. A missing id or a
 * wrong type stops the constructor with an IllegalStateException naming the field.
 */
package io.dcloud.clgyykfq.fragment.manufacturing;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ExampleEnterpriseFragment_ViewBinding<T extends ExampleEnterpriseFragment> implements Unbinder {
    protected T target;

    public ExampleEnterpriseFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_example_enterprise_rvList, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_example_enterprise_csl, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.fragment_example_enterprise_etSearch, "field 'etSearch'", EditText.class);
        // actvNoContentIv is bound as a text view, so the fragment field's declared type must
        // accept AppCompatTextView.
        target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.fragment_example_enterprise_actvNoContentIv, "field 'actvNoContentIv'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.refreshLayout = null;
        target.etSearch = null;
        target.actvNoContentIv = null;

        this.target = null;
    }
}
