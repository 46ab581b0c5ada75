/*
 * Connects HomeTypeFragment's layout views to its fields. The constructor looks them up under the
 * root view, and unbind nulls them again, after which the fragment must not touch them.
 */
package io.dcloud.clgyykfq.fragment;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class HomeTypeFragment_ViewBinding<T extends HomeTypeFragment> implements Unbinder {
    protected T target;

    public HomeTypeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The field is looked up by R.id.rc_view, whose name differs from the field's, so renaming
        // either one means changing this line too.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actvNoContentIv, "field 'actvNoContentIv'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if bindings were already cleared, so a repeated unbind fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.etSearch = null;
        target.actvNoContentIv = null;

        this.target = null;
    }
}
