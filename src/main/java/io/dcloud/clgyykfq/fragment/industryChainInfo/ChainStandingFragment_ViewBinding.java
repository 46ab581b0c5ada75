/*
 * Binds the three views of ChainStandingFragment from its inflated layout by id and clears them
 * again on unbind. unbind may be called only once, since a second call finds target null and
 * throws IllegalStateException.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ChainStandingFragment_ViewBinding<T extends ChainStandingFragment> implements Unbinder {
  protected T target;

  public ChainStandingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from source
    // or the view is not of the given type.
    target.llState1 = Utils.findRequiredViewAsType(source, R.id.fragment_chain_standing_ll_state1, "field 'llState1'", LinearLayout.class);
    target.llState2 = Utils.findRequiredViewAsType(source, R.id.fragment_chain_standing_ll_state2, "field 'llState2'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_chain_standing_rvList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llState1 = null;
    target.llState2 = null;
    target.recyclerView = null;

    // Dropping the target is what makes a repeated unbind throw instead of silently nulling fields
    // again.
    this.target = null;
  }
}
