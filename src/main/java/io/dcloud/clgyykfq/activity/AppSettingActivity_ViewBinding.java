/*
 * Binds AppSettingActivity to its layout with ButterKnife. The switch, toolbar and title view are
 * assigned into the activity's fields, and three clickable views forward taps to cancelled,
 * clearCache and alterPass. unbind clears those fields and listeners and throws if the binding was
 * already cleared.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

@SuppressWarnings("all")
public class AppSettingActivity_ViewBinding<T extends AppSettingActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View viewCancelled;

  private View viewClearCache;

  private View viewAlterPass;

  public AppSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw IllegalStateException
    // with the quoted description.
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.fragment_my_tab_switch_push, "field 'switchPush'", Switch.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_my_cancelled, "method 'cancelled'");
    viewCancelled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelled(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_clear_cache, "method 'clearCache'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearCache(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_iv_alter_pass, "method 'alterPass'");
    viewAlterPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alterPass(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchPush = null;
    target.toolbar = null;
    target.tvTitle = null;

    viewCancelled.setOnClickListener(null);
    viewCancelled = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewAlterPass.setOnClickListener(null);
    viewAlterPass = null;

    this.target = null;
  }
}
