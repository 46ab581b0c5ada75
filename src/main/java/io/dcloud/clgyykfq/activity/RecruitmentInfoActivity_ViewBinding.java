/*
 * Binds the views of RecruitmentInfoActivity in the way ButterKnife does, using that layout's own
 * ids. The constructor assigns each required view into a field of the activity, including a head
 * ImageView and a resume TextView. It wires the phone-number view's clicks to onCall. unbind
 * clears all of those fields, detaches the listener and refuses to run a second time.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class RecruitmentInfoActivity_ViewBinding<T extends RecruitmentInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards so that a repeated unbind can be
   * detected.
   */
  protected T target;

  /**
   * Holds the clickable phone view separately so its listener can be removed in unbind after the
   * field is cleared.
   */
  private View telClickView;

  public RecruitmentInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_tv_station, "field 'tvStation'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_tv_name, "field 'tvName'", TextView.class);
    target.tvStation2 = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_tv_station2, "field 'tvStation2'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves both the tvTel field and the onCall click binding, which is why it is cast
    // separately below.
    view = Utils.findRequiredView(source, R.id.activity_recruitment_info_tv_tel, "field 'tvTel' and method 'onCall'");
    target.tvTel = Utils.castView(view, R.id.activity_recruitment_info_tv_tel, "field 'tvTel'", TextView.class);
    telClickView = view;
    // Debounced so that a quick double tap reaches onCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_tv_address, "field 'tvAddress'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_tv_intro, "field 'tvIntro'", TextView.class);
    // Unlike the second variant, the resume slot here is bound as a TextView, not an ImageView.
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info_tv_resume, "field 'tvResume'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.tvStation = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvStation2 = null;
    target.tvMoney = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvIntro = null;
    target.tvResume = null;

    // Detaching the listener drops its captured reference to target.
    telClickView.setOnClickListener(null);
    telClickView = null;

    this.target = null;
  }
}
