/*
 * Binds a DeclarationTabFragment's annotated fields to views found under a source view and sends
 * clicks on six views to its onSearchBtn and selectTab methods. The constructor looks up each
 * view, assigns the fields, and keeps each clickable view, so that unbind can remove exactly the
 * listeners it attached. unbind then nulls every field and reference it set and throws if called a
 * second time.
 */
package io.dcloud.clgyykfq.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class DeclarationTabFragment_ViewBinding<T extends DeclarationTabFragment> implements Unbinder {
  protected T target;

  /**
   * These six references are set once in the constructor and exist only so unbind can clear the
   * listener on each clicked view.
   */
  private View searchView;

  private View searchBtnView;

  private View tvText1View;

  private View tvText2View;

  private View tvText3View;

  private View tvText4View;

  public DeclarationTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source or the view has the wrong
    // class, so a layout without any of these views fails at bind time.
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_hsv, "field 'hsvScroll'", HorizontalScrollView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_declaration_tab_viewPage, "field 'mainViewPager'", ViewPager.class);
    // isSearch has no type check because the field is declared as a plain View.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // The local variable is reused for each click target, and the matching field keeps it before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.fragment_declaration_aciv_search, "method 'onSearchBtn'");
    searchView = view;
    // The search icon and the search button both forward to onSearchBtn, which tells them apart by
    // id. Debouncing drops clicks that follow too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtn(p0);
      }
    });
    // The four label views get selectTab listeners here and are looked up again below for the
    // tvText array, so the same view objects act both as click targets and as array entries.
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text1, "method 'selectTab'");
    tvText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text2, "method 'selectTab'");
    tvText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text3, "method 'selectTab'");
    tvText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text4, "method 'selectTab'");
    tvText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    // Arguments keep their order, so tvText[0] through tvText[3] are the labels text1 through
    // text4, which match pager pages 0 through 3.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text1, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text2, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text3, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text4, "field 'tvText'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hsvScroll = null;
    target.mainViewPager = null;
    target.isSearch = null;
    target.etSearch = null;
    // Only the fragment's fields are nulled here. The views stay in their hierarchy.
    target.tvText = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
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

    this.target = null;
  }
}
