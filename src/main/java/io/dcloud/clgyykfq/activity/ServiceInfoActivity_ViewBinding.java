/*
 * Connects a ServiceInfoActivity to its layout. The constructor finds each required view by id in
 * the source view, stores it in the activity's fields, and wires two clickable views to the
 * activity's handlers. References to those two views are kept so unbind can detach their listeners
 * after nulling every field it set. unbind works only once; a second call throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

public class ServiceInfoActivity_ViewBinding<T extends ServiceInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the address view.
   */
  private View viewAddress;

  private View viewCallPhone;

  @UiThread
  public ServiceInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id, so layout ids and
    // activity fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.activity_service_info_ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.activity_service_info_iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.activity_service_info_tv_entName, "field 'tvEntName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_service_info_tv_intro, "field 'tvIntro'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_service_info_tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.activity_service_info_tv_tel, "field 'tvTel'", TextView.class);
    // The address view is both a field and the trigger for onToMap. The debouncing listener
    // collapses rapid repeated taps into one call.
    view = Utils.findRequiredView(source, R.id.activity_service_info_tv_address, "field 'tvAddress' and method 'onToMap'");
    target.tvAddress = Utils.castView(view, R.id.activity_service_info_tv_address, "field 'tvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToMap(p0);
      }
    });
    target.noScrollLv1 = Utils.findRequiredViewAsType(source, R.id.activity_service_info_no_scroll_lv1, "field 'noScrollLv1'", NoScrollListview.class);
    target.noScrollLv2 = Utils.findRequiredViewAsType(source, R.id.activity_service_info_no_scroll_lv2, "field 'noScrollLv2'", NoScrollListview.class);
    target.tvProvide = Utils.findRequiredViewAsType(source, R.id.activity_service_info_tv_provide, "field 'tvProvide'", TextView.class);
    // This view is not stored in the activity; it only forwards taps to onCallPhone.
    view = Utils.findRequiredView(source, R.id.activity_service_info_tv_call_phone, "method 'onCallPhone'");
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.llBg = null;
    target.ivLogo = null;
    target.tvEntName = null;
    target.tvIntro = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.noScrollLv1 = null;
    target.noScrollLv2 = null;
    target.tvProvide = null;

    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
  }
}
