/*
 * Connects RDDemandBaseActivity's fields and back-button handler to the views of an inflated
 * layout, and later clears them. The constructor looks up each id in source, checks its type and
 * assigns it to the matching target field. unbind reverses this by nulling those fields, removing
 * the click listener and dropping the target, and it may run only once per binding.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.UiThread;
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

public class RDDemandBaseActivity_ViewBinding<T extends RDDemandBaseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View viewIvBack;

  @UiThread
  public RDDemandBaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class.
    // The quoted text names the field in that error.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.lllayout, "field 'llLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_rl_banner_bg, "field 'rlBg'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_info_banner, "field 'mBanner'", Banner.class);
    target.tvGeneral = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_general, "field 'tvGeneral'", TextView.class);
    target.tvExploitingEntity = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_exploitingEntity, "field 'tvExploitingEntity'", TextView.class);
    target.tvOfficeSpace = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_officeSpace, "field 'tvOfficeSpace'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContactMobile = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_contactMobile, "field 'tvContactMobile'", TextView.class);
    target.tvContactMobile2 = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_contactMobile2, "field 'tvContactMobile2'", TextView.class);
    target.tvContactMobile3 = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_contactMobile3, "field 'tvContactMobile3'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_intro, "field 'tvIntro'", TextView.class);
    // The back view is looked up without a type, since only its click is bound.
    viewIvBack = Utils.findRequiredView(source, R.id.activity_industrial_product_info_iv_back, "method 'ivBack'");
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a double
    // tap calls ivBack once.
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from referencing views after unbinding.
    target.llLayout = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvProjectTitle = null;
    target.rlBg = null;
    target.mBanner = null;
    target.tvGeneral = null;
    target.tvExploitingEntity = null;
    target.tvOfficeSpace = null;
    target.tvContacts = null;
    target.tvContactMobile = null;
    target.tvContactMobile2 = null;
    target.tvContactMobile3 = null;
    target.tvIntro = null;

    // Removing the listener drops its captured reference to target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
