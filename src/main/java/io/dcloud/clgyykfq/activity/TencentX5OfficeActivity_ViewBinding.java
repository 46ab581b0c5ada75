/*
 * Binds TencentX5OfficeActivity's progress bar, content container, toolbar and title to its
 * layout, and releases them in unbind(). The constructor stores target first, so unbind() can
 * later tell whether the binding is still live. Each lookup throws if its view is absent or has
 * the wrong type.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class TencentX5OfficeActivity_ViewBinding<T extends TencentX5OfficeActivity> implements Unbinder {
  protected T target;

  public TencentX5OfficeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_tencent_x5_office_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.activity_tencent_x5_office_ll_view, "field 'llView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After clearing, target is null, so a repeated call throws rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.llView = null;
    target.toolbar = null;
    target.tvTitle = null;

    this.target = null;
  }
}
