/*
 * Looks up MainActivity's pager and its tab labels by id. Each label gets a debouncing click
 * listener that passes the clicked view to selectTab. The same six views are stored, checked as
 * TextView, in tvTabs. MainActivity pairs tvTabs by index with its six fragments, so reordering
 * the array lookups would put one tab's label on another tab's page. unbind nulls the two target
 * fields, detaches every label listener and clears target, and a second call throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Binds MainActivity's pager and the six tab labels, in tab order, each wired to selectTab.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The six label views are kept in these fields only so unbind can remove their click listeners.
   */
  private View tvHomeView;

  private View tvHuiqiView;

  private View tvActivityView;

  private View tvDeclarationView;

  private View tvMonitoringView;

  private View tvMyView;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_main_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_main_tv_home, "method 'selectTab'");
    tvHomeView = view;
    // selectTab receives the clicked label itself and finds its page by identity in shownTabs, so
    // the same listener body works for every tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_huiqi, "method 'selectTab'");
    tvHuiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_activity, "method 'selectTab'");
    tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // The declaration and monitoring labels get listeners even when MainActivity hides them, and a
    // GONE view receives no clicks.
    view = Utils.findRequiredView(source, R.id.activity_main_tv_declaration, "method 'selectTab'");
    tvDeclarationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_monitoring, "method 'selectTab'");
    tvMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_my, "method 'selectTab'");
    tvMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // Each label id is looked up a second time, now checked as TextView. The order home, huiqi,
    // activity, declaration, monitoring, my must match the fragment order in
    // MainActivity.initView.
    target.tvTabs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_home, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_huiqi, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_activity, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_declaration, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_monitoring, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_my, "field 'tvTabs'", TextView.class)
        );
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the binding was already cleared, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvTabs = null;

    // Every listener captures target, so removing the listeners stops the label views from holding
    // the activity.
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvHuiqiView.setOnClickListener(null);
    tvHuiqiView = null;
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    tvDeclarationView.setOnClickListener(null);
    tvDeclarationView = null;
    tvMonitoringView.setOnClickListener(null);
    tvMonitoringView = null;
    tvMyView.setOnClickListener(null);
    tvMyView = null;

    this.target = null;
  }
}
