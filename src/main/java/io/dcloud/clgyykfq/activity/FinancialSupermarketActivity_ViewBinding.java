/*
 * Connects FinancialSupermarketActivity to its layout. The constructor fills the activity's view
 * fields and routes the search button to onSearchBtn. It routes each of the four tab labels to
 * selectTab and gathers the same four labels, in order, into the tvText array. unbind reverses all
 * of this, and a second call throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Keeps a reference to each clicked view so that unbind can remove the listener it set.
 */
public class FinancialSupermarketActivity_ViewBinding<T extends FinancialSupermarketActivity> implements Unbinder {
  protected T target;

  private View searchBtnView;

  private View tvText1View;

  private View tvText2View;

  private View tvText3View;

  private View tvText4View;

  @UiThread
  public FinancialSupermarketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field or method, if its id is
    // missing from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_aciv_search, "field 'acivSearch'", AppCompatImageView.class);
    // isSearch is looked up as a plain View, so no type check applies to it.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_hsv, "field 'hsvScroll'", HorizontalScrollView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_financial_supermarket_mvp, "field 'mainViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    searchBtnView = view;
    // The debounced listener forwards the click to onSearchBtn with the clicked view, whose id
    // that method switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchBtn(clicked);
      }
    });
    // The tab labels are looked up twice: here for click handling and again below for tvText. Both
    // lookups resolve the same ids in the same source view.
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text1, "method 'selectTab'");
    tvText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text2, "method 'selectTab'");
    tvText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text3, "method 'selectTab'");
    tvText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text4, "method 'selectTab'");
    tvText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // The argument order from text1 to text4 sets each label's index in tvText, and the activity
    // uses that index as the page index.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text1, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text2, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text3, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text4, "field 'tvText'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field, including the tvText array, so the activity no longer references
    // these views after unbinding.
    target.toolbar = null;
    target.tvTitle = null;
    target.rlSearch = null;
    target.acivSearch = null;
    target.isSearch = null;
    target.etSearch = null;
    target.hsvScroll = null;
    target.mainViewPager = null;
    target.tvText = null;

    // Detaching each listener drops the anonymous class's reference to target, so a view kept
    // alive elsewhere no longer holds the activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    tvText1View.setOnClickListener(null);
    tvText1View = null;
    tvText2View.setOnClickListener(null);
    tvText2View = null;
    tvText3View.setOnClickListener(null);
    tvText3View = null;
    tvText4View.setOnClickListener(null);
    tvText4View = null;

    // Clearing target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
