/*
 * Binds five views of a GongXinStatementInfoActivity: the toolbar, the title, two RecyclerViews
 * found by the ids ending rv_h and rv_v, and the ImageView ivNot. No listeners are attached, so
 * unbind only nulls those five fields and the target, and it throws on a second call.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class GongXinStatementInfoActivity_ViewBinding<T extends GongXinStatementInfoActivity> implements Unbinder {
  protected T target;

  public GongXinStatementInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or mistyped id throws at the first failing lookup and leaves the later fields
    // unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerViewH = Utils.findRequiredViewAsType(source, R.id.activity_gong_xin_statement_info_rv_h, "field 'recyclerViewH'", RecyclerView.class);
    target.recyclerViewV = Utils.findRequiredViewAsType(source, R.id.activity_gong_xin_statement_info_rv_v, "field 'recyclerViewV'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.activity_gong_xin_statement_info_iv_not, "field 'ivNot'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target on its last line, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerViewH = null;
    target.recyclerViewV = null;
    target.ivNot = null;

    this.target = null;
  }
}
