/*
 * Wires AlterPasswordActivity to its layout through ButterKnife. The constructor looks up seven
 * views by id inside source and writes them straight into the activity's fields. It then attaches
 * click handlers that forward taps on the get-code view to target.getCode and taps on the commit
 * view to target.onCommit. unbind reverses this by nulling the same fields and detaching both
 * listeners, and it works only once per binding.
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

@SuppressWarnings("all")
public class AlterPasswordActivity_ViewBinding<T extends AlterPasswordActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View viewGetCode;

  private View viewCommit;

  public AlterPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.activity_alter_password_et_pass, "field 'etPass'", EditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.activity_alter_password_et_new_pass, "field 'etNewPass'", EditText.class);
    target.etNewPass2 = Utils.findRequiredViewAsType(source, R.id.activity_alter_password_et_new_pass2, "field 'etNewPass2'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_alter_password_et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.activity_alter_password_et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_alter_password_tv_getCode, "field 'tvCode' and method 'getCode'");
    target.tvCode = Utils.castView(view, R.id.activity_alter_password_tv_getCode, "field 'tvCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_alter_password_tv_commit, "method 'onCommit'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etPass = null;
    target.etNewPass = null;
    target.etNewPass2 = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;

    // Detaching the listeners drops the anonymous classes that capture target.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
