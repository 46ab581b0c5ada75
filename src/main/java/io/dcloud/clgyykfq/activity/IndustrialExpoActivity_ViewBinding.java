/*
 * Wires IndustrialExpoActivity's views and tab clicks to its layout. The constructor looks up the
 * toolbar, title, tab scroll view and pager. Each of the four tab labels gets a click listener
 * that forwards to target.selectTab, and the same four labels are collected into tvText. unbind
 * then clears every reference and listener. Every lookup uses the "required" helpers, so the
 * layout must contain all of these ids.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class IndustrialExpoActivity_ViewBinding<T extends IndustrialExpoActivity> implements Unbinder {
  protected T target;

  /**
   * The four tab views are kept so that unbind can remove their click listeners.
   */
  private View viewText1;

  private View viewText2;

  private View viewText3;

  private View viewText4;

  @UiThread
  public IndustrialExpoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_hsv, "field 'hsvScroll'", HorizontalScrollView.class);

    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_industrial_expo_mvp, "field 'mainViewPager'", ViewPager.class);

    // The description string becomes part of the error message if the id is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text1, "method 'selectTab'");

    this.viewText1 = view;

    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread, so a quick double tap calls selectTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView)  {
            target.selectTab(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text2, "method 'selectTab'");
    this.viewText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView)  {
            target.selectTab(clickedView);
          }
        });

    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text3, "method 'selectTab'");
    this.viewText3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView)  {
            target.selectTab(clickedView);
          }
        });

    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text4, "method 'selectTab'");
    this.viewText4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView)  {
            target.selectTab(clickedView);
          }
        });

    // The array order, text1 to text4, must match the pager's page order, because onPageSelected
    // indexes tvText by page position.
    target.tvText = Utils.arrayOf(new TextView[] { Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text1, "field 'tvText'", TextView.class), Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text2, "field 'tvText'", TextView.class), Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text3, "field 'tvText'", TextView.class), Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text4, "field 'tvText'", TextView.class) });
  }
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call sets target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    target.toolbar = null;
    target.tvTitle = null;
    target.hsvScroll = null;
    target.mainViewPager = null;
    target.tvText = null;
    // Clearing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbinding.
    this.viewText1.setOnClickListener(null);
    this.viewText1 = null;
    this.viewText2.setOnClickListener(null);
    this.viewText2 = null;
    this.viewText3.setOnClickListener(null);
    this.viewText3 = null;
    this.viewText4.setOnClickListener(null);
    this.viewText4 = null;
    this.target = null;
  }
}
