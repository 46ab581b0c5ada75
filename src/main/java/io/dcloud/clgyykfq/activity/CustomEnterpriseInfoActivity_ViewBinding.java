/*
 * Binds the enterprise detail screen's views and wires three click targets to activity methods, in
 * the Butter Knife style. Fields are looked up by resource ID under the source view. tvCall is
 * both stored as a field and used as a click target. The commit and get-contact views only get
 * listeners. Each clickable view is kept in a private field so unbind can detach its listener and
 * then null every reference.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

public class CustomEnterpriseInfoActivity_ViewBinding<T extends CustomEnterpriseInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove the click listener attached below.
   */
  private View tvCallView;

  private View tvCommitView;

  private View tvGetCustomView;

  public CustomEnterpriseInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.activity_custom_enterprise_info_banner, "field 'mBanner'", Banner.class);
    target.noScrollListview = Utils.findRequiredViewAsType(source, R.id.activity_custom_enterprise_info_no_scroll_lv, "field 'noScrollListview'", NoScrollListview.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.activity_custom_enterprise_info_rv, "field 'rvList'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activity_custom_enterprise_info_et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_custom_enterprise_info_et_phone, "field 'etPhone'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.activity_custom_enterprise_info_et_desc, "field 'etDesc'", EditText.class);
    // Found as a plain View first, so the same object can become the field and also the click
    // target.
    view = Utils.findRequiredView(source, R.id.activity_custom_enterprise_info_tv_call, "field 'tvCall' and method 'onCall'");
    target.tvCall = Utils.castView(view, R.id.activity_custom_enterprise_info_tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // DebouncingOnClickListener drops quick repeat clicks before they reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCall(v);
      }
    });
    // The description string names only the method, because this view is not kept as an activity
    // field.
    view = Utils.findRequiredView(source, R.id.activity_custom_enterprise_info_tv_commit, "method 'commitDesc'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitDesc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_custom_enterprise_info_tv_get_custom, "method 'getCustom'");
    tvGetCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCustom(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that are already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.mBanner = null;
    target.noScrollListview = null;
    target.rvList = null;
    target.etName = null;
    target.etPhone = null;
    target.etDesc = null;
    target.tvCall = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvGetCustomView.setOnClickListener(null);
    tvGetCustomView = null;

    this.target = null;
  }
}
