/*
 * ButterKnife view binding for ExpoGeneralFragment. The constructor looks up six required views in
 * the inflated root and stores them in the fragment's fields, and unbind sets those fields back to
 * null. findRequiredViewAsType throws an exception naming the field when an id is missing or has
 * the wrong type, so layout ids and field types must stay in step. unbind works once; a second
 * call throws IllegalStateException because target is already null.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ExpoGeneralFragment_ViewBinding<T extends ExpoGeneralFragment> implements Unbinder {
  protected T target;

  public ExpoGeneralFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.information_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_videoView, "field 'mVideoView'", VideoView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_webView, "field 'mWebView'", WebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_tv_content, "field 'tvContent'", TextView.class);
    target.ivVideoBg = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_iv_video_bg, "field 'ivVideoBg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.mVideoView = null;
    target.mWebView = null;
    target.tvContent = null;
    target.ivVideoBg = null;
    target.ivPlay = null;

    // Dropping the reference releases the fragment and marks this binding as cleared for the check
    // above.
    this.target = null;
  }
}
