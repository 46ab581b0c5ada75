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

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_main_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_main_tv_home, "method 'selectTab'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_huiqi, "method 'selectTab'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_activity, "method 'selectTab'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_declaration, "method 'selectTab'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_monitoring, "method 'selectTab'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tv_my, "method 'selectTab'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvTabs = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;

    this.target = null;
  }
}
