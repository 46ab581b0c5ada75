/*
 * Binds the views of RecruitmentInfoActivity2 in the way ButterKnife does. The constructor looks
 * up each required view under source and writes it into the activity's package-visible fields. It
 * also routes clicks on the phone-number view to onCall through a debouncing listener. unbind
 * reverses this by clearing every field and the listener, and it may run only once.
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

public class RecruitmentInfoActivity2_ViewBinding<T extends RecruitmentInfoActivity2> implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null to mark the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener even after target.tvTel has been nulled.
   */
  private View telClickView;

  public RecruitmentInfoActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type. The quoted description becomes part of that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info2_tv_station, "field 'tvStation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info2_tv_name, "field 'tvName'", TextView.class);
    target.tvStation2 = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info2_tv_station2, "field 'tvStation2'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info2_tv_money, "field 'tvMoney'", TextView.class);
    // The view is found once as a plain View because it serves both as the tvTel field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.activity_recruitment_info2_tv_tel, "field 'tvTel' and method 'onCall'");
    target.tvTel = Utils.castView(view, R.id.activity_recruitment_info2_tv_tel, "field 'tvTel'", TextView.class);
    telClickView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of clicks opens only one
    // call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info2_tv_address, "field 'tvAddress'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info2_tv_intro, "field 'tvIntro'", TextView.class);
    target.ivResume = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_info2_iv_resume, "field 'ivResume'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.tvStation = null;
    target.tvName = null;
    target.tvStation2 = null;
    target.tvMoney = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvIntro = null;
    target.ivResume = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    telClickView.setOnClickListener(null);
    telClickView = null;

    this.target = null;
  }
}
