/*
 * Binds X5VideoActivity's Tencent X5 WebView field and forwards debounced clicks on the back view
 * to target.onBack. unbind() nulls the web view field, removes the click listener from the saved
 * back view, and throws on any later call.
 */
package io.dcloud.clgyykfq.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import io.dcloud.clgyykfq.R;

public class X5VideoActivity_ViewBinding<T extends X5VideoActivity> implements Unbinder {
  protected T target;

  private View viewActivityX5VideoTvBack;

  public X5VideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The back view has no field on the activity; only viewActivityX5VideoTvBack here refers to
    // it.
    view = Utils.findRequiredView(source, R.id.activity_x5_video_tv_back, "method 'onBack'");
    viewActivityX5VideoTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    viewActivityX5VideoTvBack.setOnClickListener(null);
    viewActivityX5VideoTvBack = null;

    this.target = null;
  }
}
