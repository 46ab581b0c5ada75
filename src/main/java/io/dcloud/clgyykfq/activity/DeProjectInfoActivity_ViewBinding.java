/*
 * Connects DeProjectInfoActivity's annotated fields to the views in its layout, and disconnects
 * them again. The constructor looks up each id under source and casts it to the field's type;
 * Butter Knife's required lookups throw if a view is missing or has the wrong type. The attachment
 * label also gets a debounced click listener that calls toAttachment. unbind nulls every field,
 * removes that listener and clears target, so it can run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class DeProjectInfoActivity_ViewBinding<T extends DeProjectInfoActivity> implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View tvAttachmentView;

  @UiThread
  public DeProjectInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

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
    // Looked up once as a plain View, so that the same instance serves both the field cast and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.attachment_tv_view, "field 'tvAttachment' and method 'toAttachment'");
    target.tvAttachment = Utils.castView(view, R.id.attachment_tv_view, "field 'tvAttachment'", TextView.class);
    tvAttachmentView = view;
    // Rapid repeated taps are dropped, so a double tap opens the attachment list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toAttachment(clicked);
      }
    });
    target.clAdBg = Utils.findRequiredViewAsType(source, R.id.view_info_ad_cl_bg, "field 'clAdBg'", ConstraintLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.view_info_ad_iv, "field 'ivAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast here because target was already nulled by the first.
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
    target.tvAttachment = null;
    target.clAdBg = null;
    target.ivAd = null;

    // Removing the listener drops the listener's reference to the activity.
    tvAttachmentView.setOnClickListener(null);
    tvAttachmentView = null;

    this.target = null;
  }
}
