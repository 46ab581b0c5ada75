/*
 * Binds twelve views from an inflated layout into fields of the target activity by resource id,
 * and clears them again on unbind. The constructor must run once the layout exists, because each
 * lookup goes through Butterknife's findRequiredViewAsType. That call throws if an id is absent or
 * the view is not of the named class, and the quoted "field '...'" text names the field in that
 * error. unbind nulls every field and then drops its own target reference, so a second unbind
 * throws IllegalStateException.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ChainImportantInfoActivity_ViewBinding<T extends ChainImportantInfoActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; a null value here marks the binding as already
   * released.
   */
  protected T target;

  public ChainImportantInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fills one field on its own, so reordering these lines does not change the
    // result.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.information_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.view_bottom_info_function_ll_back, "field 'llBack'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.view_bottom_info_function_ll_share, "field 'llShare'", LinearLayout.class);
    target.llAa = Utils.findRequiredViewAsType(source, R.id.view_bottom_info_function_ll_aa, "field 'llAa'", LinearLayout.class);
    target.llLink = Utils.findRequiredViewAsType(source, R.id.view_bottom_info_function_ll_link, "field 'llLink'", LinearLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.activity_work_dynamic_info_tv_title, "field 'tvArticleTitle'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.activity_work_dynamic_info_date, "field 'tvDatetime'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.activity_work_dynamic_info_tv_source, "field 'tvSource'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.activity_work_dynamic_info_iv_cover, "field 'ivCover'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_work_dynamic_info_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first call leaves target null, so a later call fails
    // here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.progressBar = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.llBack = null;
    target.llShare = null;
    target.llAa = null;
    target.llLink = null;
    target.tvArticleTitle = null;
    target.tvDatetime = null;
    target.tvSource = null;
    target.ivCover = null;
    target.mWebView = null;

    // Cleared last, so the null check above trips only on a later call and never part way through
    // this one.
    this.target = null;
  }
}
