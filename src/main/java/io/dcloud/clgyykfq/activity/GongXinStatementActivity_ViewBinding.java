/*
 * Binds six views of a GongXinStatementActivity: toolbar, title, a search EditText, a
 * RecyclerView, the LinearLayout llState1 and a SmartRefreshLayout. There are no click handlers,
 * so target need not be final here. unbind only nulls the six fields and the target.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class GongXinStatementActivity_ViewBinding<T extends GongXinStatementActivity> implements Unbinder {
  protected T target;

  public GongXinStatementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped id throws with its quoted field
    // name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llState1 = Utils.findRequiredViewAsType(source, R.id.activity_gong_xin_statement_ll_state1, "field 'llState1'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This fails fast if unbind already ran, since that earlier call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.llState1 = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
