/*
 * Binds the start screen's background layout into StartActivity.clBg when constructed, failing if
 * the view is missing or has another type. unbind clears the field and the target, so a second
 * unbind throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  public StartActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.clBg = Utils.findRequiredViewAsType(source, R.id.activity_start_cl_bg, "field 'clBg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clBg = null;

    this.target = null;
  }
}
