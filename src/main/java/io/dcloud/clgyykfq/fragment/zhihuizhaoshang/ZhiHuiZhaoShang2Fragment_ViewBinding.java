/*
 * Uses ButterKnife helpers to bind ZhiHuiZhaoShang2Fragment's view fields to ids in its inflated
 * layout, and sends clicks on both phone fields to its onCall. The constructor must run before the
 * fragment reads those fields. unbind reverses all of this and may be called only once.
 */
package io.dcloud.clgyykfq.fragment.zhihuizhaoshang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ZhiHuiZhaoShang2Fragment_ViewBinding<T extends ZhiHuiZhaoShang2Fragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View phoneView;

  private View workPhoneView;

  public ZhiHuiZhaoShang2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_tv_person, "field 'tvPerson'", TextView.class);
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_e_f_content_us_tv_phone, "field 'tvPhone' and method 'onCall'");
    target.tvPhone = Utils.castView(view, R.id.fragment_e_f_content_us_tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    // DebouncingOnClickListener ignores a second click that arrives too soon after the first, so a
    // double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCall(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_e_f_content_us_tv_work_phone, "field 'tvWorkPhone' and method 'onCall'");
    target.tvWorkPhone = Utils.castView(view, R.id.fragment_e_f_content_us_tv_work_phone, "field 'tvWorkPhone'", TextView.class);
    workPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCall(clicked);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_tv_email, "field 'tvEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvWorkPhone = null;
    target.tvEmail = null;
    target.tvAddress = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    phoneView.setOnClickListener(null);
    phoneView = null;
    workPhoneView.setOnClickListener(null);
    workPhoneView = null;

    this.target = null;
  }
}
