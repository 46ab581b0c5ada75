/*
 * Gives UserAndPrivateActivity2 its toolbar, title and android.webkit WebView from the layout, and
 * takes them back in unbind(). Lookups are required and type-checked, so a layout without
 * R.id.webView, or with another view class under that id, throws at bind time.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class UserAndPrivateActivity2_ViewBinding<T extends UserAndPrivateActivity2> implements Unbinder {
  protected T target;

  public UserAndPrivateActivity2_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.webView = null;

    // Dropping target last marks the binding as used up; any later unbind() throws.
    this.target = null;
  }
}
