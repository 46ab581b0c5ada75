/*
 * Binds ApplyActivity to its layout with ButterKnife. Seven views, including the loading text, the
 * content container and the bottom payment bar, are assigned into the activity's fields. Taps on
 * the payment view are forwarded to onPayment through a debouncing listener. unbind nulls the
 * fields and detaches the listener, and it can run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

@SuppressWarnings("all")
public class ApplyActivity_ViewBinding<T extends ApplyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener, because the activity has no field for the payment
   * view.
   */
  private View viewPayment;

  public ApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.activity_apply_tv_loading, "field 'tvLoading'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.activity_apply_ll_content, "field 'llContent'", LinearLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.activity_apply_tv_describe, "field 'tvDescribe'", TextView.class);
    target.llBottomPlay = Utils.findRequiredViewAsType(source, R.id.activity_apply_ll_bottom_play, "field 'llBottomPlay'", LinearLayout.class);
    target.tvNoPaymentPrice = Utils.findRequiredViewAsType(source, R.id.activity_apply_tv_no_payment_price, "field 'tvNoPaymentPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_apply_tv_payment, "method 'onPayment'");
    viewPayment = view;
    // Taps that land before the main thread re-enables clicks are dropped, so one double tap
    // enters onPayment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayment(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.tvLoading = null;
    target.llContent = null;
    target.tvDescribe = null;
    target.llBottomPlay = null;
    target.tvNoPaymentPrice = null;

    viewPayment.setOnClickListener(null);
    viewPayment = null;

    // Clearing target last marks the binding as spent for the null check above.
    this.target = null;
  }
}
