/*
 * Connects EnterpriseFeaturesActivity's view fields and tab clicks to the inflated layout,
 * following the Butter Knife binding pattern. The constructor looks up each required view by id
 * and writes it into the target's package-private fields. It also gives every tab label a click
 * listener that calls target.selectTab. unbind clears the fields and listeners; after that the
 * target is null and a second call throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * 企业个性化页面的控件绑定
 */
public class EnterpriseFeaturesActivity_ViewBinding<T extends EnterpriseFeaturesActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewTabText1;

  private View viewTabText2;

  private View viewTabText4;

  private View viewTabText5;

  public EnterpriseFeaturesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's lookup throws with the quoted description if the id is absent or the view has
    // another type, so a layout change fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_hsv, "field 'hsvScroll'", HorizontalScrollView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_features_mvp, "field 'mainViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text1, "method 'selectTab'");
    viewTabText1 = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before passing the click
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text2, "method 'selectTab'");
    viewTabText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text4, "method 'selectTab'");
    viewTabText4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text5, "method 'selectTab'");
    viewTabText5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // The order text1, text2, text4, text5 gives indexes 0 to 3. onPageSelected uses these indexes
    // as page positions.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text1, "field 'tvText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text2, "field 'tvText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text4, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text5, "field 'tvText'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.hsvScroll = null;
    target.mainViewPager = null;
    target.tvText = null;

    viewTabText1.setOnClickListener(null);
    viewTabText1 = null;
    viewTabText2.setOnClickListener(null);
    viewTabText2 = null;
    viewTabText4.setOnClickListener(null);
    viewTabText4 = null;
    viewTabText5.setOnClickListener(null);
    viewTabText5 = null;

    // Clearing target marks this binding as released.
    this.target = null;
  }
}
