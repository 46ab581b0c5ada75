/*
 * Wires LoginActivity's views and click handlers to its layout, and tears them down again. The
 * constructor looks up each required view in the source view, stores it in the activity's fields,
 * and attaches debouncing click listeners that forward to the annotated handler methods. It keeps
 * its own reference to each clickable view so unbind can remove those listeners later. unbind then
 * clears the activity's view fields and this binding's references, and may run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Typed on T so the same binding also works for subclasses of LoginActivity, with fields and
 * handlers reached through target.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewRegister;

  private View viewLogin;

  private View viewForgetPassword;

  private View viewSwitchCode;

  private View viewSwitchPwd;

  private View viewGetCode;

  /**
   * The target is stored before any lookup because the listeners below capture it and unbind later
   * checks it.
   */
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the given field description, when an id is missing or
    // has the wrong view type, so the layout must contain every id listed here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.activity_login_et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.activity_login_et_code, "field 'etCode'", EditText.class);
    target.ivRecode = Utils.findRequiredViewAsType(source, R.id.activity_login_iv_code, "field 'ivRecode'", ImageView.class);
    target.llSwitchCode = Utils.findRequiredViewAsType(source, R.id.activity_login_ll_switch_code, "field 'llSwitchCode'", LinearLayout.class);
    target.llSwitchPwd = Utils.findRequiredViewAsType(source, R.id.activity_login_ll_switch_pwd, "field 'llSwitchPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_login_tv_register, "method 'toRegister'");
    viewRegister = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the register screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toRegister(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tv_login, "method 'onLogin'");
    viewLogin = view;
    // Debouncing here keeps a fast double tap from sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tv_forget_password, "method 'onForgetPassword'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgetPassword(clicked);
      }
    });
    // Both switch ids call loginSwitch, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.activity_login_tv_switch_code, "method 'loginSwitch'");
    viewSwitchCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginSwitch(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tv_switch_pwd, "method 'loginSwitch'");
    viewSwitchPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginSwitch(clicked);
      }
    });
    // getCode casts the clicked view to TextView, so this id must be a TextView or a subclass of
    // it in the layout.
    view = Utils.findRequiredView(source, R.id.activity_login_tv_getCode, "method 'getCode'");
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCode(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views of a layout that has been torn
    // down.
    target.toolbar = null;
    target.tvTitle = null;
    target.etAccount = null;
    target.etPassword = null;
    target.etPhone = null;
    target.etCode = null;
    target.ivRecode = null;
    target.llSwitchCode = null;
    target.llSwitchPwd = null;

    // Listeners are removed through the stored views because each anonymous listener holds the
    // target; otherwise the views would keep the activity reachable.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewSwitchCode.setOnClickListener(null);
    viewSwitchCode = null;
    viewSwitchPwd.setOnClickListener(null);
    viewSwitchPwd = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;

    this.target = null;
  }
}
