/*
 * Binds an ApplySelAddressActivity to its layout. Four views go into target fields, and the view
 * with id activity_apply_sel_address_tv_add gets a click listener that forwards to
 * target.onAddAddress. unbind undoes both: it clears the four fields, detaches the listener and
 * forgets the target, and it throws if called again.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ApplySelAddressActivity_ViewBinding<T extends ApplySelAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener, because the target keeps no field for the
   * add view.
   */
  private View viewOnAddAddress;

  public ApplySelAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_apply_sel_address_tv_add, "method 'onAddAddress'");
    viewOnAddAddress = view;
    // The debouncing listener lets a quick double tap reach onAddAddress only once. The anonymous
    // class captures target, which is why the parameter is final and why unbind must take the
    // listener off the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewOnAddAddress.setOnClickListener(null);
    viewOnAddAddress = null;

    this.target = null;
  }
}
