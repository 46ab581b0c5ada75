/*
 * Binds eight views of a BannerInfoActivity into fields of the target, with no click handlers.
 * They are a WebView, a ProgressBar, the toolbar and title, three article text views and a cover
 * ImageView. unbind reverses this by nulling the same eight fields and the target, and it refuses
 * a second call.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class BannerInfoActivity_ViewBinding<T extends BannerInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Lookups run in order, so the first missing or wrongly typed id throws and leaves every later
   * field unset. The target is already recorded by that point.
   */
  public BannerInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_banner_info_webView, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.information_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.activity_banner_info_tv_title, "field 'tvArticleTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.activity_banner_info_tv_source, "field 'tvSource'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.activity_banner_info_date, "field 'tvDatetime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.activity_banner_info_iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard relies on the last line of unbind setting target to null, so a repeated unbind
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvArticleTitle = null;
    target.tvSource = null;
    target.tvDatetime = null;
    target.ivCover = null;

    this.target = null;
  }
}
