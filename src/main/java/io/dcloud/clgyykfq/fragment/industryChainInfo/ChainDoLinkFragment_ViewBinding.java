/*
 * Connects ChainDoLinkFragment's single image view to its field when constructed, and clears it on
 * unbind.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ChainDoLinkFragment_ViewBinding<T extends ChainDoLinkFragment> implements Unbinder {
    protected T target;

    public ChainDoLinkFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the prefixed id is missing from the layout or its view is not an ImageView.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.fragment_chain_dolink_iv_image, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImage = null;

        this.target = null;
    }
}
