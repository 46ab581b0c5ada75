/*
 * Binds EFEnterpriseProductFragment's empty-state layout and product grid from the inflated view
 * by id and type, and nulls both on unbind.
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

public class EFEnterpriseProductFragment_ViewBinding<T extends EFEnterpriseProductFragment> implements Unbinder {
    protected T target;

    public EFEnterpriseProductFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is of another type.
        target.llNo = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_enterprise_product_ll_no, "field 'llNo'", LinearLayout.class);
        target.noScrollGridView = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_enterprise_product_gv, "field 'noScrollGridView'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llNo = null;
        target.noScrollGridView = null;

        this.target = null;
    }
}
