/*
 * Assigns AgencyServiceActivity's grid, toolbar and title from the inflated layout. It wires three
 * image views to the single btnTo handler. unbind nulls the fields and removes all three
 * listeners, and it may run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

import io.dcloud.clgyykfq.R;

public class AgencyServiceActivity_ViewBinding<T extends AgencyServiceActivity> implements Unbinder {
  protected T target;

  private View viewBtnTo1;

  private View viewBtnTo2;

  private View viewBtnTo3;

  public AgencyServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.noServiceGV = Utils.findRequiredViewAsType(source, R.id.activity_agency_service_gv, "field 'noServiceGV'", NoScrollGridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The register, commit and activity views all call btnTo with the clicked view, so btnTo must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.activity_agency_service_iv_register, "method 'btnTo'");
    viewBtnTo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTo(p0);
      }
    });
    // Each view's reference is kept in its own field so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.activity_agency_service_iv_commit, "method 'btnTo'");
    viewBtnTo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agency_service_iv_activity, "method 'btnTo'");
    viewBtnTo3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when the binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noServiceGV = null;
    target.toolbar = null;
    target.tvTitle = null;

    // All three listeners hold target, so each is removed before the references are dropped.
    viewBtnTo1.setOnClickListener(null);
    viewBtnTo1 = null;
    viewBtnTo2.setOnClickListener(null);
    viewBtnTo2 = null;
    viewBtnTo3.setOnClickListener(null);
    viewBtnTo3 = null;

    this.target = null;
  }
}
