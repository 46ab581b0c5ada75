/*
 * Connects ZhiHuiZhaoShangActivity to its inflated layout. The constructor finds each required
 * view by id, stores it in the activity's fields, and installs debounced click listeners that
 * forward to onSearchBtn and selectTab. It keeps its own references to the five clickable views so
 * unbind can detach their listeners. unbind nulls every activity field it set and its own target,
 * so a second unbind throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ZhiHuiZhaoShangActivity_ViewBinding<T extends ZhiHuiZhaoShangActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the four label
   * fields below.
   */
  private View tvSearchBtnView;

  private View textView1View;

  private View textView2View;

  private View textView3View;

  private View textView4View;

  /**
   * Each findRequired call fails with an exception carrying the given "field ..." or "method ..."
   * text when the id is missing or the view has the wrong type, so a layout mismatch shows up here
   * rather than as a later null.
   */
  public ZhiHuiZhaoShangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_aciv_search, "field 'acivSearch'", AppCompatImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_hsv, "field 'hsvScroll'", HorizontalScrollView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_vp, "field 'mainViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    tvSearchBtnView = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchBtn(clickedView);
      }
    });
    // All four tab labels share the selectTab handler, which tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text1, "method 'selectTab'");
    textView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectTab(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text2, "method 'selectTab'");
    textView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectTab(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text3, "method 'selectTab'");
    textView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectTab(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text4, "method 'selectTab'");
    textView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectTab(clickedView);
      }
    });
    // Looks up the same four label ids again, in text1 to text4 order, which must match the page
    // indices used by onPageSelected.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text1, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text2, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text3, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text4, "field 'tvText'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.rlSearch = null;
    target.acivSearch = null;
    target.isSearch = null;
    target.etSearch = null;
    target.hsvScroll = null;
    target.mainViewPager = null;
    target.tvText = null;

    // Detaching the listeners drops their reference to target, so the views no longer hold the
    // activity.
    tvSearchBtnView.setOnClickListener(null);
    tvSearchBtnView = null;
    textView1View.setOnClickListener(null);
    textView1View = null;
    textView2View.setOnClickListener(null);
    textView2View = null;
    textView3View.setOnClickListener(null);
    textView3View = null;
    textView4View.setOnClickListener(null);
    textView4View = null;

    this.target = null;
  }
}
