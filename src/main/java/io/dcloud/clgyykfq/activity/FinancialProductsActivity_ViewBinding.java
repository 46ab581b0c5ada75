/*
 * Binds FinancialProductsActivity's fields to its layout and routes two clicks to its methods. The
 * constructor finds each view by id, assigns the field views, and sets debounced listeners that
 * call tvCall and tvCallServer. The clickable views are kept in fields so unbind can remove their
 * listeners after nulling the activity's fields. unbind can run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class FinancialProductsActivity_ViewBinding<T extends FinancialProductsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View contactMobileView;

  /**
   * Also kept only for unbind; this view has no matching field on the activity.
   */
  private View callServerView;

  public FinancialProductsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFundClass = Utils.findRequiredViewAsType(source, R.id.activity_financial_products_tv_fundClass, "field 'tvFundClass'", TextView.class);
    target.tvExploitingEntity = Utils.findRequiredViewAsType(source, R.id.activity_financial_products_tv_exploitingEntity, "field 'tvExploitingEntity'", TextView.class);
    target.tvOfficeSpace = Utils.findRequiredViewAsType(source, R.id.activity_financial_products_tv_officeSpace, "field 'tvOfficeSpace'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.activity_financial_products_tv_contacts, "field 'tvContacts'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.activity_financial_products_tv_contactMobile, "field 'tvContactMobile' and method 'tvCall'");
    target.tvContactMobile = Utils.castView(view, R.id.activity_financial_products_tv_contactMobile, "field 'tvContactMobile'", TextView.class);
    contactMobileView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks, so the call dialog is not
    // opened twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCall(p0);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_financial_products_tv_intro, "field 'tvIntro'", TextView.class);
    // Only the click is bound here; the activity keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.rvCallServerTel, "method 'tvCallServer'");
    callServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCallServer(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvFundClass = null;
    target.tvExploitingEntity = null;
    target.tvOfficeSpace = null;
    target.tvContacts = null;
    target.tvContactMobile = null;
    target.tvIntro = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which hold the
    // activity.
    contactMobileView.setOnClickListener(null);
    contactMobileView = null;
    callServerView.setOnClickListener(null);
    callServerView = null;

  }
}
