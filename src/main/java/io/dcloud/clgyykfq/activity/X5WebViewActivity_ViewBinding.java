/*
 * Fills X5WebViewActivity's toolbar, title and web view when the activity is bound, and nulls them
 * in unbind(). The web view is looked up as com.tencent.smtt.sdk.WebView under
 * activity_x5_web_view_webView. A platform WebView, or a different id, makes the constructor
 * throw.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import com.tencent.smtt.sdk.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Binds X5WebViewActivity's toolbar, title and X5 web view.
 */
public class X5WebViewActivity_ViewBinding<T extends X5WebViewActivity> implements Unbinder {
  protected T target;

  public X5WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_x5_web_view_webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.webView = null;

    this.target = null;
  }
}
