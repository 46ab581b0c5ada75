/*
 * Connects MyCollectActivity's layout to its fields and its clear button, and later undoes that
 * link. The constructor looks up each required view in source by id, casts it and stores it on the
 * target, then wires the clear_collect view to target.clearCollect. unbind must come after the
 * constructor and run only once; it nulls the fields, detaches the listener and drops the target.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the clear_collect view, which has no
   * field on the target.
   */
  private View viewClearCollect;

  public MyCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_collect, "method 'clearCollect'");
    viewClearCollect = view;
    // DebouncingOnClickListener lets one click through until the main thread runs again, so a
    // double tap calls clearCollect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCollect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNo = null;

    viewClearCollect.setOnClickListener(null);
    viewClearCollect = null;

    this.target = null;
  }
}
