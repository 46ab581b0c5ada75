/*
 * Binds the pay-result screen's toolbar, title, result icon and result text into fields of the
 * target activity, and routes clicks on the back-home view to its onBtn method. The constructor
 * performs the binding, and unbind reverses it and may be called only once.
 */
package io.dcloud.clgyykfq.wxapi;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewTvBackHome;

  public WXPayEntryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'ivPayResult'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_w_x_pay_entry_tv_back_home, "method 'onBtn'");
    viewTvBackHome = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.ivPayResult = null;
    target.tvPayResult = null;

    // Detaching the listener drops the view's reference to the target.
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;

    this.target = null;
  }
}
