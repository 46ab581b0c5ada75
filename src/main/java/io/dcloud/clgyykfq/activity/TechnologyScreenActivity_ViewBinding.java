/*
 * Binds the detail screen's views to its fields. The constructor finds each view by id in the
 * source view, casts it to the field's type and assigns it. It also links the back icon to ivBack
 * through a debouncing click listener. unbind reverses this: it clears the same fields, detaches
 * that listener and drops the target, so a second unbind call throws. findRequiredViewAsType fails
 * when an id is missing from the layout, and its error message names the quoted field.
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

public class TechnologyScreenActivity_ViewBinding<T extends TechnologyScreenActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener that the constructor installed.
   */
  private View viewIvBack;

  public TechnologyScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_technology_screen_tv_intro, "field 'tvIntro'", TextView.class);
    // Looked up as a plain View because only its click is needed; the debouncing listener ignores
    // repeated taps that come in quick succession before it calls ivBack.
    view = Utils.findRequiredView(source, R.id.activity_industrial_product_info_iv_back, "method 'ivBack'");
    viewIvBack = view;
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
    // A null target means unbind has already run, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.tvIntro = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
