/*
 * Wires the industry chain screen's views into its activity: the toolbar, the title, the pager,
 * the seven tab labels as an array and the seven underline views as an array. Each tab label is
 * also found a second time as a click target whose listener calls selectTab with the clicked view,
 * and that view is kept in a private field. unbind clears the activity's fields, removes those
 * seven listeners and drops the stored views, after which the binding cannot be reused.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class IndustryChainInfoActivity_ViewBinding<T extends IndustryChainInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listener from this tab; text2View through text7View
   * serve the same role for the other tabs.
   */
  private View text1View;

  private View text2View;

  private View text3View;

  private View text4View;

  private View text5View;

  private View text6View;

  private View text7View;

  @UiThread
  public IndustryChainInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_mvp, "field 'mainViewPager'", ViewPager.class);
    // The same view is bound twice, here for the click and below as tvText[0], so each click
    // target and its tab label are one view.
    view = Utils.findRequiredView(source, R.id.activity_industry_chain_info_tv_text1, "method 'selectTab'");
    text1View = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, across all such listeners. This keeps fast repeated taps from calling
    // selectTab in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_industry_chain_info_tv_text2, "method 'selectTab'");
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_industry_chain_info_tv_text3, "method 'selectTab'");
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_industry_chain_info_tv_text4, "method 'selectTab'");
    text4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_industry_chain_info_tv_text5, "method 'selectTab'");
    text5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_industry_chain_info_tv_text6, "method 'selectTab'");
    text6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_industry_chain_info_tv_text7, "method 'selectTab'");
    text7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // Array order follows the ids text1 to text7, which gives the indices that selectTab and
    // onPageSelected rely on.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_tv_text1, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_tv_text2, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_tv_text3, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_tv_text4, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_tv_text5, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_tv_text6, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_industry_chain_info_tv_text7, "field 'tvText'", TextView.class));
    // Underlines are plain Views found without a type cast, in the same order as the labels.
    target.viewLine = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.activity_industry_chain_info_view_line1, "field 'viewLine'"), 
        Utils.findRequiredView(source, R.id.activity_industry_chain_info_view_line2, "field 'viewLine'"), 
        Utils.findRequiredView(source, R.id.activity_industry_chain_info_view_line3, "field 'viewLine'"), 
        Utils.findRequiredView(source, R.id.activity_industry_chain_info_view_line4, "field 'viewLine'"), 
        Utils.findRequiredView(source, R.id.activity_industry_chain_info_view_line5, "field 'viewLine'"), 
        Utils.findRequiredView(source, R.id.activity_industry_chain_info_view_line6, "field 'viewLine'"), 
        Utils.findRequiredView(source, R.id.activity_industry_chain_info_view_line7, "field 'viewLine'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.tvTitle = null;
    target.mainViewPager = null;
    // Both arrays are dropped as a whole; their elements are not cleared one by one.
    target.tvText = null;
    target.viewLine = null;

    // Listeners are removed before the stored views are dropped, so the tab views no longer reach
    // back to the activity through selectTab.
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    text4View.setOnClickListener(null);
    text4View = null;
    text5View.setOnClickListener(null);
    text5View = null;
    text6View.setOnClickListener(null);
    text6View = null;
    text7View.setOnClickListener(null);
    text7View = null;

    // Cleared last so that a second unbind call hits the check above and throws.
    this.target = null;
  }
}
