/*
 * Binds SupplyDemandInfoActivity's layouts, carousel and text views into its fields. It wires the
 * phone text to tvCall and the back button to ivBack through debouncing click listeners. Each
 * lookup fails if the view is missing or has the wrong type. unbind clears every field, detaches
 * both listeners and drops the target, and calling it again throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import io.dcloud.clgyykfq.R;

public class SupplyDemandInfoActivity_ViewBinding<T extends SupplyDemandInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as target.tvTel, kept here so unbind can detach its listener after the field is
   * cleared.
   */
  private View telView;

  /**
   * The back button has no field in the activity; this reference exists only to detach its
   * listener.
   */
  private View backButton;

  public SupplyDemandInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.lllayout, "field 'llLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.activity_supply_demand_info_rl_banner_bg, "field 'rlBg'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.activity_banner_info, "field 'mBanner'", Banner.class);
    target.tvTextTitle = Utils.findRequiredViewAsType(source, R.id.activity_supply_demand_info_tv_text_title, "field 'tvTextTitle'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.activity_supply_demand_info_tv_person, "field 'tvPerson'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.activity_supply_demand_info_tv_tel, "field 'tvTel' and method 'tvCall'");
    // castView checks the already-found view's type instead of searching the layout again.
    target.tvTel = Utils.castView(view, R.id.activity_supply_demand_info_tv_tel, "field 'tvTel'", TextView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCall(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activity_supply_demand_info_tv_address, "field 'tvAddress'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.activity_supply_demand_info_tv_datetime, "field 'tvDatetime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.activity_supply_demand_info_tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_supply_demand_info_iv_back, "method 'ivBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLayout = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.rlBg = null;
    target.mBanner = null;
    target.tvTextTitle = null;
    target.tvPerson = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvDatetime = null;
    target.tvContent = null;

    // Listeners are removed before the references are dropped, so a later tap cannot reach the
    // unbound activity.
    telView.setOnClickListener(null);
    telView = null;
    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
