/*
 * Connects ExpoThinkTankFragment's single grid view to its field when constructed, and clears it
 * on unbind.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ExpoThinkTankFragment_ViewBinding<T extends ExpoThinkTankFragment> implements Unbinder {
    protected T target;

    public ExpoThinkTankFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout lacks R.id.gridView or if that view is not a GridView.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;

        this.target = null;
    }
}
