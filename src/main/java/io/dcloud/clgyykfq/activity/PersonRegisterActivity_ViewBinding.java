/*
 * Connects PersonRegisterActivity's form fields to its layout and routes three clickable views to
 * getCode, onRegister and onBackLogin. The constructor finds each view by id, stores the fields on
 * the target and keeps the three clickable views in private fields so unbind can remove their
 * listeners. unbind clears every target field, detaches the listeners and drops the target, so a
 * second call throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Binds PersonRegisterActivity's form fields and its code, register and back-to-login buttons.
 */
public class PersonRegisterActivity_ViewBinding<T extends PersonRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as target.tvCode, held here so its listener can still be removed after the target
   * field is nulled.
   */
  private View tvGetCodeView;

  private View tvRegisterView;

  private View tvBackLoginView;

  public PersonRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activity_person_register_et_name, "field 'etName'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.activity_person_register_et_pass, "field 'etPass'", EditText.class);
    target.etPass2 = Utils.findRequiredViewAsType(source, R.id.activity_person_register_et_pass2, "field 'etPass2'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_person_register_et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.activity_person_register_et_code, "field 'etCode'", EditText.class);
    // The get-code view is both a field and a click target, so it is found once as a plain View
    // and then cast to TextView for tvCode.
    view = Utils.findRequiredView(source, R.id.activity_person_register_tv_getCode, "field 'tvCode' and method 'getCode'");
    target.tvCode = Utils.castView(view, R.id.activity_person_register_tv_getCode, "field 'tvCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing lets one click through until the main thread runs again, so a double tap starts
    // at most one code request and countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCode(clicked);
      }
    });
    // The register and back views have no target field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.activity_person_register_tv_register, "method 'onRegister'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegister(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_person_register_tv_back_login, "method 'onBackLogin'");
    tvBackLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackLogin(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPass = null;
    target.etPass2 = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;

    // Listeners are removed after the fields are nulled, because these private copies still hold
    // the views.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvBackLoginView.setOnClickListener(null);
    tvBackLoginView = null;

    this.target = null;
  }
}
