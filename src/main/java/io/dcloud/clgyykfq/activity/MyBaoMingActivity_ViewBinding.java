/*
 * Binds MyBaoMingActivity's view fields and tab click handlers from the inflated layout, and
 * undoes both in unbind. The constructor looks up each view by id in source and writes it into the
 * target's package-private fields. Each of the three tab text views is fetched twice, once as a
 * click target forwarding to selectTab and once as an element of tvText. unbind may run only once,
 * after construction.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class MyBaoMingActivity_ViewBinding<T extends MyBaoMingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it sets on the first tab text view.
   */
  private View viewTabText1;

  private View viewTabText2;

  private View viewTabText3;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent from source, so a
   * layout missing any of these views fails here at bind time.
   */
  public MyBaoMingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_my_baoming_vp, "field 'mainViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_my_baoming_tv_text1, "method 'selectTab'");
    viewTabText1 = view;
    // The listener hands the clicked view to selectTab, which tells the three tabs apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_my_baoming_tv_text2, "method 'selectTab'");
    viewTabText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_my_baoming_tv_text3, "method 'selectTab'");
    viewTabText3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // Array order _1, _2, _3 for llTab, tvText and viewLine ties indices 0 to 2 to the first
    // through third tab, the same indices the pager uses for its pages.
    target.llTab = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_my_baoming_ll_1, "field 'llTab'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.activity_my_baoming_ll_2, "field 'llTab'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.activity_my_baoming_ll_3, "field 'llTab'", LinearLayout.class));
    target.tvText = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_my_baoming_tv_text1, "field 'tvText'", TextView.class), Utils.findRequiredViewAsType(source, R.id.activity_my_baoming_tv_text2, "field 'tvText'", TextView.class), Utils.findRequiredViewAsType(source, R.id.activity_my_baoming_tv_text3, "field 'tvText'", TextView.class));
    target.viewLine = Utils.arrayOf(Utils.findRequiredView(source, R.id.activity_my_baoming_view_line1, "field 'viewLine'"), Utils.findRequiredView(source, R.id.activity_my_baoming_view_line2, "field 'viewLine'"), Utils.findRequiredView(source, R.id.activity_my_baoming_view_line3, "field 'viewLine'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.mainViewPager = null;
    target.llTab = null;
    target.tvText = null;
    target.viewLine = null;

    // Removing the listeners drops their references to target, so the tab views no longer keep the
    // activity reachable.
    viewTabText1.setOnClickListener(null);
    viewTabText1 = null;
    viewTabText2.setOnClickListener(null);
    viewTabText2 = null;
    viewTabText3.setOnClickListener(null);
    viewTabText3 = null;

    this.target = null;
  }
}
