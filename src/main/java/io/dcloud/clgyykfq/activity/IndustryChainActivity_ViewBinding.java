/*
 * Connects an IndustryChainActivity to its layout. The constructor looks up three NoScrollGridView
 * grids, the toolbar and the title text by id in the source view and stores them in the activity's
 * fields, so it must run before the activity reads any of them. unbind sets those fields back to
 * null, which drops the activity's hold on the views.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

public class IndustryChainActivity_ViewBinding<T extends IndustryChainActivity> implements Unbinder {
  protected T target;

  public IndustryChainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, so the
    // layout must hold all five views.
    target.gridView1 = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView1'", NoScrollGridView.class);
    target.gridView2 = Utils.findRequiredViewAsType(source, R.id.gridView2, "field 'gridView2'", NoScrollGridView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", NoScrollGridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target works as the bound flag: unbind clears it on its last step, so a second unbind finds
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView1 = null;
    target.gridView2 = null;
    target.gridView3 = null;
    target.toolbar = null;
    target.tvTitle = null;

    this.target = null;
  }
}
