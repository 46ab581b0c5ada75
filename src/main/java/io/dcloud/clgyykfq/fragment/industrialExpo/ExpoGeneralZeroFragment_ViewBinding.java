/*
 * Binds ExpoGeneralZeroFragment's views. The constructor looks up five views by id in source and
 * assigns them to the fragment's fields, throwing if any id is absent or the view has another
 * type. unbind sets those fields back to null.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import io.dcloud.clgyykfq.R;

public class ExpoGeneralZeroFragment_ViewBinding<T extends ExpoGeneralZeroFragment> implements Unbinder {
  protected T target;

  public ExpoGeneralZeroFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.information_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_webView, "field 'mWebView'", WebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_tv_content, "field 'tvContent'", TextView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.fragment_general_expo_rl_video, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once per binding; a second call finds target cleared and throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.mWebView = null;
    target.tvContent = null;
    target.jzvdStd = null;
    target.rlVideo = null;

    // Clearing target drops the fragment reference and arms the check above.
    this.target = null;
  }
}
