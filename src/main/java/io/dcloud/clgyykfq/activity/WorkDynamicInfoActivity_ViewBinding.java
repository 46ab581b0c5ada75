/*
 * Binds WorkDynamicInfoActivity's view fields to views found inside a source view, and routes
 * clicks on the attachment link to toAttachment. The constructor assigns every field. unbind nulls
 * them all, detaches the click listener and clears the target, so each binding can be unbound only
 * once.
 */
package io.dcloud.clgyykfq.activity;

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

public class WorkDynamicInfoActivity_ViewBinding<T extends WorkDynamicInfoActivity> implements Unbinder {
  protected T target;

  private View attachmentView;

  /**
   * Each required lookup throws if the id is missing or the view has another type. The quoted
   * string names the field in that error.
   */
  public WorkDynamicInfoActivity_ViewBinding(final T target, View source) {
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
    // Looked up once as a plain View because both the field and the click method use it. It is
    // kept in attachmentView so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.attachment_tv_view, "field 'tvAttachment' and method 'toAttachment'");
    target.tvAttachment = Utils.castView(view, R.id.attachment_tv_view, "field 'tvAttachment'", TextView.class);
    attachmentView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so toAttachment
    // does not open several screens from one burst of taps.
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
  public void unbind() {
    T target = this.target;
    // After the first unbind this.target is null, so a second call throws here.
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

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous class.
    attachmentView.setOnClickListener(null);
    attachmentView = null;

    this.target = null;
  }
}
