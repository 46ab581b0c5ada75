/*
 * Fills MyNotificationActivity's toolbar, title and list fields from its layout, and clears them
 * again in unbind. The constructor stores the target and looks up each view by id;
 * findRequiredViewAsType fails if a view is absent or of another type. unbind nulls the same three
 * fields and then the target, so it can run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class MyNotificationActivity_ViewBinding<T extends MyNotificationActivity> implements Unbinder {
  protected T target;

  public MyNotificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;

    this.target = null;
  }
}
