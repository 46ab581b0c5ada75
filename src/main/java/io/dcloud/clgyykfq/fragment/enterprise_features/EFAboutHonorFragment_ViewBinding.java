/*
 * Binds EFAboutHonorFragment's empty-state layout and image grid from the inflated view, and
 * clears them again on unbind.
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

public class EFAboutHonorFragment_ViewBinding<T extends EFAboutHonorFragment> implements Unbinder {
    protected T target;

    public EFAboutHonorFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view has a different
        // type, so the layout and these field types must stay in step.
        target.llNo = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_about_honor_ll_no, "field 'llNo'", LinearLayout.class);
        target.noScrollGridView = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_about_honor_gv, "field 'noScrollGridView'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llNo = null;
        target.noScrollGridView = null;

        this.target = null;
    }
}
