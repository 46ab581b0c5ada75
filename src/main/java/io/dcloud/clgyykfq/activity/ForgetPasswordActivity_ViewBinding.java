/*
 * Binds ForgetPasswordActivity's toolbar, title and four input fields from a root view, and
 * attaches debounced click listeners that call getCode and onCommit. The two clickable views are
 * held only so unbind can remove their listeners. unbind then clears every field and the target,
 * and a second call throws.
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

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View viewGetCode;

  private View viewCommit;

  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Each lookup fails with an exception naming the field when the id is absent, so the layout
    // must contain all of these ids.
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_et_new_pass, "field 'etNewPass'", EditText.class);
    target.etNewPass2 = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_et_new_pass2, "field 'etNewPass2'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_et_code, "field 'etCode'", EditText.class);
    // The get-code and commit views have no activity field; they are bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.activity_forget_password_tv_getCode, "method 'getCode'");
    viewGetCode = view;
    // Debouncing drops a second tap that comes too fast, so a quick double tap does not send two
    // SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_forget_password_tv_commit, "method 'onCommit'");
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
    target.etNewPass = null;
    target.etNewPass2 = null;
    target.etPhone = null;
    target.etCode = null;

    // The listeners captured target, so removing them lets the activity be released once unbind
    // has run.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
