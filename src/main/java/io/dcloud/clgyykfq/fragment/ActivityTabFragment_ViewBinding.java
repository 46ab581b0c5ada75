/*
 * Binds views under a source view into an ActivityTabFragment's fields and sends clicks on the
 * back view to its h5Back method. The constructor sets the four view fields and keeps the back
 * view, so that unbind can detach its listener and clear every reference the constructor set.
 */
package io.dcloud.clgyykfq.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

import io.dcloud.clgyykfq.R;

public class ActivityTabFragment_ViewBinding<T extends ActivityTabFragment> implements Unbinder {
  protected T target;

  private View backView;

  public ActivityTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from source or the view has another class,
    // so all four fields are non-null once construction succeeds.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.information_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_activity_tab_webView, "field 'mWebView'", WebView.class);
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.fragment_activity_tab_webView_x5, "field 'x5WebView'", com.tencent.smtt.sdk.WebView.class);
    target.advancedWebView = Utils.findRequiredViewAsType(source, R.id.advancedWebView, "field 'advancedWebView'", AdvancedWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_activity_tab_tv_back, "method 'h5Back'");
    backView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one before it
    // forwards to h5Back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.h5Back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.mWebView = null;
    target.x5WebView = null;
    target.advancedWebView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
