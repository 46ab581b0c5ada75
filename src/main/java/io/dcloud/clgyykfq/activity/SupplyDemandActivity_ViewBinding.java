/*
 * Binds SupplyDemandActivity's list, toolbar, refresh layout and search views into its fields. It
 * also wires the search button to onSearchBtn and the add button to toAdd through debouncing click
 * listeners. Each lookup fails if the view is missing or has the wrong type. unbind undoes both:
 * it clears the fields, detaches the two click listeners and drops the target, and a second unbind
 * throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class SupplyDemandActivity_ViewBinding<T extends SupplyDemandActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View searchButton;

  /**
   * Kept, like searchButton, so unbind can detach its listener.
   */
  private View addButton;

  public SupplyDemandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actv_no_content_iv, "field 'actvNoContentIv'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_supply_demand_gridView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_aciv_search, "field 'acivSearch'", AppCompatImageView.class);
    // Bound as a plain View because the activity only toggles its visibility.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    searchButton = view;
    // The debouncing listener passes the clicked view on, so onSearchBtn can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_supply_demand_iv_add, "method 'toAdd'");
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdd(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actvNoContentIv = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlSearch = null;
    target.acivSearch = null;
    target.isSearch = null;
    target.etSearch = null;

    // Listeners are removed before the references are dropped, so a later click cannot reach the
    // unbound activity.
    searchButton.setOnClickListener(null);
    searchButton = null;
    addButton.setOnClickListener(null);
    addButton = null;

    this.target = null;
  }
}
