/*
 * Binds RegisterSelectActivity's toolbar, title and image field, and routes clicks on three choice
 * views to the target's selectRegister. Each choice view is stored in a private field only so
 * unbind can remove its listener. unbind then nulls the three target fields and the target, so a
 * second call throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class RegisterSelectActivity_ViewBinding<T extends RegisterSelectActivity> implements Unbinder {
  protected T target;

  /**
   * The three choices have no target fields; these are the only references to them here.
   */
  private View viewActivityRegisterSelect1;

  private View viewActivityRegisterSelect2;

  private View viewActivityRegisterSelect3;

  public RegisterSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRecode = Utils.findRequiredViewAsType(source, R.id.ivRecode, "field 'ivRecode'", ImageView.class);
    // All three choices call the same selectRegister with the clicked view, which must tell them
    // apart itself.
    view = Utils.findRequiredView(source, R.id.activity_register_select_1, "method 'selectRegister'");
    viewActivityRegisterSelect1 = view;
    // Debouncing passes one click through until the main thread runs again, so a double tap
    // triggers selectRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_select_2, "method 'selectRegister'");
    viewActivityRegisterSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_select_3, "method 'selectRegister'");
    viewActivityRegisterSelect3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegister(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.ivRecode = null;

    // Each listener is removed so the choice views no longer reference the target after unbind.
    viewActivityRegisterSelect1.setOnClickListener(null);
    viewActivityRegisterSelect1 = null;
    viewActivityRegisterSelect2.setOnClickListener(null);
    viewActivityRegisterSelect2 = null;
    viewActivityRegisterSelect3.setOnClickListener(null);
    viewActivityRegisterSelect3 = null;

    this.target = null;
  }
}
