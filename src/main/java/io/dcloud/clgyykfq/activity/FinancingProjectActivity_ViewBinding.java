/*
 * Binds FinancingProjectActivity's view fields to views found by id under a root view, wires two
 * click targets to its call methods, and undoes all of this in unbind. The constructor does every
 * lookup and keeps the two clickable views so their listeners can be removed later. unbind clears
 * every field so the activity no longer holds the views.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class FinancingProjectActivity_ViewBinding<T extends FinancingProjectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the contact mobile view.
   */
  private View viewContactMobile;

  /**
   * Kept only so unbind can remove the click listener set on the service-phone row.
   */
  private View viewCallServerTel;

  public FinancingProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // source, so the layout must contain every id used here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.activity_financing_project_tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvInvestableAmountStr = Utils.findRequiredViewAsType(source, R.id.activity_financing_project_tv_investableAmountStr, "field 'tvInvestableAmountStr'", TextView.class);
    target.tvInvestmentHorizonStr = Utils.findRequiredViewAsType(source, R.id.activity_financing_project_tv_investmentHorizonStr, "field 'tvInvestmentHorizonStr'", TextView.class);
    target.tvCooperation = Utils.findRequiredViewAsType(source, R.id.activity_financing_project_tv_cooperation, "field 'tvCooperation'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.activity_financing_project_tv_contacts, "field 'tvContacts'", TextView.class);
    // The contact mobile view is both a field and a click target, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.activity_financing_project_tv_contactMobile, "field 'tvContactMobile' and method 'tvCall'");
    target.tvContactMobile = Utils.castView(view, R.id.activity_financing_project_tv_contactMobile, "field 'tvContactMobile'", TextView.class);
    viewContactMobile = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // opens one confirmation dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCall(v);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_financing_project_tv_intro, "field 'tvIntro'", TextView.class);
    // The service-phone row is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.rvCallServerTel, "method 'tvCallServer'");
    viewCallServerTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCallServer(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind there is no target left, so a second call throws instead of touching
    // the cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.tvProjectName = null;
    target.tvInvestableAmountStr = null;
    target.tvInvestmentHorizonStr = null;
    target.tvCooperation = null;
    target.tvContacts = null;
    target.tvContactMobile = null;
    target.tvIntro = null;

    // Removing the listeners drops the references to target that they captured in the constructor.
    viewContactMobile.setOnClickListener(null);
    viewContactMobile = null;
    viewCallServerTel.setOnClickListener(null);
    viewCallServerTel = null;

    this.target = null;
  }
}
