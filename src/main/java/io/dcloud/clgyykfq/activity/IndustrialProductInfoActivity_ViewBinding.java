/*
 * Binds IndustrialProductInfoActivity's views by id onto its fields and wires two click handlers:
 * the contact number calls tvCall and the back view calls ivBack. The constructor fails with the
 * quoted description if any required view is missing or of the wrong type. Both clickable views
 * are kept in fields so unbind can remove their listeners. unbind may run only once; it nulls
 * every field and then the target.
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

public class IndustrialProductInfoActivity_ViewBinding<T extends IndustrialProductInfoActivity> implements Unbinder {
  protected T target;

  private View contactMobileView;

  private View backView;

  public IndustrialProductInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.lllayout, "field 'llLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_rl_banner_bg, "field 'rlBg'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_banner, "field 'mBanner'", Banner.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_tv_productName, "field 'tvProductName'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_tv_otherName, "field 'tvOtherName'", TextView.class);
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_tv_entName, "field 'tvEntName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_tv_intro, "field 'tvIntro'", TextView.class);
    target.tvContactor = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_tv_contactor, "field 'tvContactor'", TextView.class);
    // The contact number view is both a bound field and a click source. It is found once, cast to
    // TextView for the field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.activity_industrial_product_info_tv_contactMobile, "field 'tvContactMobile' and method 'tvCall'");
    target.tvContactMobile = Utils.castView(view, R.id.activity_industrial_product_info_tv_contactMobile, "field 'tvContactMobile'", TextView.class);
    contactMobileView = view;
    // Debouncing drops a repeat tap until the first has been handled, so one quick double tap
    // opens a single call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCall(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_tv_address, "field 'tvAddress'", TextView.class);
    // The back view is bound only for its click and is not stored on the target, just kept here
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.activity_industrial_product_info_iv_back, "method 'ivBack'");
    backView = view;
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
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLayout = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.rlBg = null;
    target.mBanner = null;
    target.tvProductName = null;
    target.tvOtherName = null;
    target.tvEntName = null;
    target.tvIntro = null;
    target.tvContactor = null;
    target.tvContactMobile = null;
    target.tvAddress = null;

    // Removing both listeners here means neither view still calls into the target after unbinding.
    contactMobileView.setOnClickListener(null);
    contactMobileView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
