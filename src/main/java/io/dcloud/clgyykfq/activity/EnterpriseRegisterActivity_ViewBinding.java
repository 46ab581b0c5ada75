/*
 * Connects EnterpriseRegisterActivity to its inflated layout. The constructor looks up each
 * required view by id, assigns it to the matching target field, and attaches click listeners that
 * forward to getCode, onRegister and onBackLogin. The clickable views are kept in private fields
 * so that unbind can detach their listeners, then null every target field and the target itself.
 * The constructor must run before the activity touches its views, and unbind may succeed only
 * once.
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

public class EnterpriseRegisterActivity_ViewBinding<T extends EnterpriseRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener. tvCode on the target is this same view.
   */
  private View viewGetCode;

  private View viewRegister;

  private View viewBackLogin;

  public EnterpriseRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etEntName = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_register_et_entName, "field 'etEntName'", EditText.class);
    target.etEntCode = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_register_et_entCode, "field 'etEntCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_register_et_name, "field 'etName'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_register_et_pass, "field 'etPass'", EditText.class);
    target.etPass2 = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_register_et_pass2, "field 'etPass2'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_register_et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_register_et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the tvCode field and the getCode handler, so the view is fetched
    // untyped and then cast.
    view = Utils.findRequiredView(source, R.id.activity_enterprise_register_tv_getCode, "field 'tvCode' and method 'getCode'");
    target.tvCode = Utils.castView(view, R.id.activity_enterprise_register_tv_getCode, "field 'tvCode'", TextView.class);
    viewGetCode = view;
    // The debouncing listener drops a tap that arrives while a previous tap is still being
    // dispatched, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_enterprise_register_tv_register, "method 'onRegister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_enterprise_register_tv_back_login, "method 'onBackLogin'");
    viewBackLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackLogin(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, instead of dereferencing the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etEntName = null;
    target.etEntCode = null;
    target.etName = null;
    target.etPass = null;
    target.etPass2 = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;

    // The listeners capture the target, so removing them lets the activity be released even if the
    // views outlive this binding.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;

    this.target = null;
  }
}
