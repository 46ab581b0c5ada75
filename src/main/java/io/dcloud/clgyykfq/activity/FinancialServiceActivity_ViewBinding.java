/*
 * Connects FinancialServiceActivity to its layout. The constructor looks up four required views
 * into the activity's fields and routes clicks on four buttons to toServiceBtn. It keeps a
 * reference to each button so that unbind can detach its listener. unbind clears every field and
 * listener, and it can succeed only once per binding.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

/**
 * The type parameter allows a subclass of the activity to be bound with the same field and method
 * wiring.
 */
public class FinancialServiceActivity_ViewBinding<T extends FinancialServiceActivity> implements Unbinder {
  protected T target;

  private View clBtn1View;

  private View clBtn2View;

  private View clBtn3View;

  private View clBtn4View;

  @UiThread
  public FinancialServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.fragment_economy_banner, "field 'mBanner'", Banner.class);
    target.noScroListview = Utils.findRequiredViewAsType(source, R.id.activity_financial_service_nslv, "field 'noScroListview'", NoScrollListview.class);
    // The quoted method name is used in the error message if this button id is missing.
    view = Utils.findRequiredView(source, R.id.activity_financial_service_cl_btn1, "method 'toServiceBtn'");
    clBtn1View = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap forwards one
    // click to toServiceBtn. toServiceBtn then switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toServiceBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_financial_service_cl_btn2, "method 'toServiceBtn'");
    clBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toServiceBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_financial_service_cl_btn3, "method 'toServiceBtn'");
    clBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toServiceBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_financial_service_cl_btn4, "method 'toServiceBtn'");
    clBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toServiceBtn(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.mBanner = null;
    target.noScroListview = null;

    // Removing each listener drops the anonymous class's reference to the activity held by that
    // button.
    clBtn1View.setOnClickListener(null);
    clBtn1View = null;
    clBtn2View.setOnClickListener(null);
    clBtn2View = null;
    clBtn3View.setOnClickListener(null);
    clBtn3View = null;
    clBtn4View.setOnClickListener(null);
    clBtn4View = null;

    this.target = null;
  }
}
