/*
 * Connects AreaCountyParkActivity's fields and click handlers to views found under a layout root.
 * The constructor looks up each required view by id, casts it into the target's field, and
 * attaches debouncing click listeners that forward both tab labels to selectTab. It also builds
 * the tvText and viewLine arrays in a fixed order, with the first label and line at index 0.
 * unbind must be called once afterwards; it nulls the fields and detaches the listeners.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class AreaCountyParkActivity_ViewBinding<T extends AreaCountyParkActivity> implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the first tab's click listener.
   */
  private View view2131230946;

  /**
   * Kept only so unbind can detach the second tab's click listener.
   */
  private View view2131230947;

  public AreaCountyParkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view is
    // of the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_area_county_park_mvp, "field 'mainViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_area_county_park_tv_text1, "method 'selectTab'");
    view2131230946 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the first one is
    // handled, so a double tap calls selectTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectTab(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_area_county_park_tv_text2, "method 'selectTab'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectTab(clickedView);
      }
    });
    // Argument order becomes array index, and so page index: text1 is tab 0 and text2 is tab 1.
    target.tvText = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_area_county_park_tv_text1, "field 'tvText'", TextView.class), Utils.findRequiredViewAsType(source, R.id.activity_area_county_park_tv_text2, "field 'tvText'", TextView.class));
    target.viewLine = Utils.arrayOf(Utils.findRequiredView(source, R.id.activity_area_county_park_view_line1, "field 'viewLine'"), Utils.findRequiredView(source, R.id.activity_area_county_park_view_line2, "field 'viewLine'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.mainViewPager = null;
    target.tvText = null;
    target.viewLine = null;

    // Removing the listeners stops the label views from keeping references to the activity after
    // unbind.
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
  }
}
