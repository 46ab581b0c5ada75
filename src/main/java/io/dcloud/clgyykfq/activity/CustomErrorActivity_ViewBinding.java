/*
 * Connects the restart view of the error activity to the activity's onRestartActivity handler, and
 * removes that connection on unbind. The constructor finds the view inside the given root and
 * keeps a reference to it, so that unbind can detach the listener later.
 */
package io.dcloud.clgyykfq.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class CustomErrorActivity_ViewBinding<T extends CustomErrorActivity> implements Unbinder {
  protected T target;

  private View viewRestart;

  /**
   * findRequiredView throws if the root has no view with this id, so a layout that lacks the
   * restart view fails when the binding is built, not when the user clicks.
   */
  public CustomErrorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_custom_error_tv_restart, "method 'onRestartActivity'");
    viewRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestartActivity(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call on the same binding throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewRestart.setOnClickListener(null);
    viewRestart = null;

    this.target = null;
  }
}
