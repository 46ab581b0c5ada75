/*
 * Connects DeOnlineFragment's single image view to its field when constructed, and clears it again
 * on unbind.
 */
package io.dcloud.clgyykfq.fragment.declaration;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class DeOnlineFragment_ViewBinding<T extends DeOnlineFragment> implements Unbinder {
    protected T target;

    public DeOnlineFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not an ImageView.
        target.ivReCode = Utils.findRequiredViewAsType(source, R.id.iv_re_code, "field 'ivReCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivReCode = null;

        this.target = null;
    }
}
