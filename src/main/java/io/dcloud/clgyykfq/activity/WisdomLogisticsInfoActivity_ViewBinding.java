/*
 * Wires WisdomLogisticsInfoActivity's fields to the views under a given root view, routes clicks
 * on the cancel text to cancelJiJianBtn, and later undoes both. The constructor looks up every
 * listed id and fails, naming the quoted field, if a view is missing or of the wrong type. unbind
 * nulls those fields and removes the click listener. unbind can succeed only once per binding,
 * since it clears target first and throws if target is already null.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class WisdomLogisticsInfoActivity_ViewBinding<T extends WisdomLogisticsInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the cancel view and remove its listener after the target's
   * fields are cleared.
   */
  private View viewCancel;

  public WisdomLogisticsInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvKdType = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_kd_type, "field 'tvKdType'", TextView.class);
    target.tvKdStatus = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_kd_status, "field 'tvKdStatus'", TextView.class);
    target.tvKdNumber = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_number, "field 'tvKdNumber'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvRecName = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_rec_name, "field 'tvRecName'", TextView.class);
    target.tvRecPhone = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_rec_phone, "field 'tvRecPhone'", TextView.class);
    target.tvRecAddress = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_rec_address, "field 'tvRecAddress'", TextView.class);
    target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_courierName, "field 'tvCourierName'", TextView.class);
    target.tvCourierPhone = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_courierPhone, "field 'tvCourierPhone'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_weight, "field 'tvWeight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.activity_wisdom_logistics_info_tv_price, "field 'tvPrice'", TextView.class);
    // The cancel view is looked up once, then cast for the field and reused for the click
    // listener, so one instance serves both.
    view = Utils.findRequiredView(source, R.id.activity_wisdom_logistics_info_tv_cancel, "field 'tvCancel' and method 'cancelJiJianBtn'");
    target.tvCancel = Utils.castView(view, R.id.activity_wisdom_logistics_info_tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // The debouncing listener from the binding library ignores clicks that follow another too
    // closely, then calls cancelJiJianBtn with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelJiJianBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before touching the fields means a second unbind hits the null check and
    // throws instead of running twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvKdType = null;
    target.tvKdStatus = null;
    target.tvKdNumber = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvRecName = null;
    target.tvRecPhone = null;
    target.tvRecAddress = null;
    target.tvCourierName = null;
    target.tvCourierPhone = null;
    target.tvWeight = null;
    target.tvPrice = null;
    target.tvCancel = null;

    // Removing the listener drops the reference it holds to the activity through the captured
    // target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
