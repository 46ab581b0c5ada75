/*
 * Looks up PolicyInfoActivity's toolbar, title and pager, routes clicks on the three tab texts to
 * selectTab, and collects the tabs and their underlines into the tvText and viewLine arrays. The
 * same three text views are found twice: once as click targets held in private fields, and once as
 * TextView entries of tvText. Both arrays keep the order 1, 2, 3. unbind clears the target fields,
 * removes the three listeners and then drops the target.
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

/**
 * Binds PolicyInfoActivity's pager and its three tabs with underlines; tab i is page i.
 */
public class PolicyInfoActivity_ViewBinding<T extends PolicyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These three hold the tab views only for detaching listeners in unbind; the target sees the
   * same views through tvText.
   */
  private View tvText1View;

  private View tvText2View;

  private View tvText3View;

  public PolicyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_policy_info_vp, "field 'mainViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_policy_info_tv_text1, "method 'selectTab'");
    tvText1View = view;
    // All three tabs call the same selectTab, which tells them apart by view id, so the id used
    // here must match a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_policy_info_tv_text2, "method 'selectTab'");
    tvText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_policy_info_tv_text3, "method 'selectTab'");
    tvText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTab(clicked);
      }
    });
    // Utils.arrayOf keeps argument order, and onPageSelected indexes tvText and viewLine by page,
    // so reordering these calls changes which tab lights up.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_policy_info_tv_text1, "field 'tvText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_policy_info_tv_text2, "field 'tvText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_policy_info_tv_text3, "field 'tvText'", TextView.class)
        );
    // Underlines are kept as plain Views, since only their visibility is changed.
    target.viewLine = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.activity_policy_info_view_line1, "field 'viewLine'"),
        Utils.findRequiredView(source, R.id.activity_policy_info_view_line2, "field 'viewLine'"),
        Utils.findRequiredView(source, R.id.activity_policy_info_view_line3, "field 'viewLine'")
        );
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.mainViewPager = null;
    target.tvText = null;
    target.viewLine = null;

    tvText1View.setOnClickListener(null);
    tvText1View = null;
    tvText2View.setOnClickListener(null);
    tvText2View = null;
    tvText3View.setOnClickListener(null);
    tvText3View = null;

    this.target = null;
  }
}
