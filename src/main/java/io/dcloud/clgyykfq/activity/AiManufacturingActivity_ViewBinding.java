/*
 * Binds AiManufacturingActivity's fields to views in its layout and wires the three tab labels to
 * selectTab. The constructor looks up each required view by id and fails if one is missing or has
 * the wrong type. It also keeps its own references to the three clickable views so that unbind can
 * detach their listeners. unbind clears every field it set on the target, and it can succeed only
 * once per binding.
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

public class AiManufacturingActivity_ViewBinding<T extends AiManufacturingActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View viewText1;

  private View viewText2;

  private View viewText3;

  public AiManufacturingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_ai_manufacturing_mvp, "field 'mainViewPager'", ViewPager.class);
    // The same text view is looked up again later for the tvText array, so it serves as both a
    // click target and a styled label.
    viewText1 = Utils.findRequiredView(source, R.id.activity_ai_manufacturing_tv_text1, "method 'selectTab'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
    // view to selectTab, which tells the tabs apart by view id.
    viewText1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    viewText2 = Utils.findRequiredView(source, R.id.activity_ai_manufacturing_tv_text2, "method 'selectTab'");
    viewText2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    viewText3 = Utils.findRequiredView(source, R.id.activity_ai_manufacturing_tv_text3, "method 'selectTab'");
    viewText3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // Array order sets the index used by onPageSelected: text1 is index 0 and matches page 0.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_ai_manufacturing_tv_text1, "field 'tvText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_ai_manufacturing_tv_text2, "field 'tvText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_ai_manufacturing_tv_text3, "field 'tvText'", TextView.class)
        );
    // The underlines follow the same order as tvText, so index i marks the same tab in both
    // arrays.
    target.viewLine = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.activity_ai_manufacturing_view_line1, "field 'viewLine'"),
        Utils.findRequiredView(source, R.id.activity_ai_manufacturing_view_line2, "field 'viewLine'"),
        Utils.findRequiredView(source, R.id.activity_ai_manufacturing_view_line3, "field 'viewLine'")
        );
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.mainViewPager = null;
    target.tvText = null;
    target.viewLine = null;

    // Removing the listeners stops a later click from reaching an activity whose fields are now
    // null.
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;
    viewText3.setOnClickListener(null);
    viewText3 = null;

    this.target = null;
  }
}
