/*
 * Connects the detail screen's view fields to the views in an inflated layout, in the Butter Knife
 * style. The constructor finds each view by resource ID under the source view and writes it
 * straight into the activity's package-visible fields. Utils.findRequiredViewAsType fails at once
 * if an ID is missing or the view has the wrong type. unbind reverses this by nulling every field,
 * and it refuses to run twice.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * The type bound on T lets one binder serve this activity and any subclass of it.
 */
public class ChainStandingInfoActivity_ViewBinding<T extends ChainStandingInfoActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as the marker that the bindings
   * have been cleared.
   */
  protected T target;

  /**
   * Each field is bound in turn, so one missing view stops the constructor and leaves the fields
   * after it unset.
   */
  public ChainStandingInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is only used in the error message that names the field when the lookup
    // fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This field is bound to the ID exactly as written, whatever prefix its name carries.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.activity_work_dynamic_info_tv_title, "field 'tvArticleTitle'", TextView.class);
    target.tv1_1 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_1_1, "field 'tv1_1'", TextView.class);
    target.tv1_2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_1_2, "field 'tv1_2'", TextView.class);
    target.tv1_3 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_1_3, "field 'tv1_3'", TextView.class);
    target.tv1_4 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_1_4, "field 'tv1_4'", TextView.class);
    target.tv2_1 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_2_1, "field 'tv2_1'", TextView.class);
    target.tv2_2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_2_2, "field 'tv2_2'", TextView.class);
    target.tv2_3 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_2_3, "field 'tv2_3'", TextView.class);
    target.tv2_4 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_2_4, "field 'tv2_4'", TextView.class);
    target.tv2_5 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_2_5, "field 'tv2_5'", TextView.class);
    target.tv2_6 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_2_6, "field 'tv2_6'", TextView.class);
    target.tv3_1 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_3_1, "field 'tv3_1'", TextView.class);
    target.tv3_2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_3_2, "field 'tv3_2'", TextView.class);
    target.tv3_3 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_3_3, "field 'tv3_3'", TextView.class);
    target.tv4_1 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_4_1, "field 'tv4_1'", TextView.class);
    target.tv4_2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_4_2, "field 'tv4_2'", TextView.class);
    target.tv4_3 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_4_3, "field 'tv4_3'", TextView.class);
    target.tv5_1 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_5_1, "field 'tv5_1'", TextView.class);
    target.tv5_2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_5_2, "field 'tv5_2'", TextView.class);
    target.tv6_1 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_6_1, "field 'tv6_1'", TextView.class);
    target.tv6_2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_6_2, "field 'tv6_2'", TextView.class);
    target.tv6_3 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_6_3, "field 'tv6_3'", TextView.class);
    target.tv6_4 = Utils.findRequiredViewAsType(source, R.id.activity_chain_standing_info_tv_6_4, "field 'tv6_4'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the check and the clearing below work on the same
    // reference.
    T target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view drops the activity's references to the old layout, so they are not held
    // after unbinding.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvArticleTitle = null;
    target.tv1_1 = null;
    target.tv1_2 = null;
    target.tv1_3 = null;
    target.tv1_4 = null;
    target.tv2_1 = null;
    target.tv2_2 = null;
    target.tv2_3 = null;
    target.tv2_4 = null;
    target.tv2_5 = null;
    target.tv2_6 = null;
    target.tv3_1 = null;
    target.tv3_2 = null;
    target.tv3_3 = null;
    target.tv4_1 = null;
    target.tv4_2 = null;
    target.tv4_3 = null;
    target.tv5_1 = null;
    target.tv5_2 = null;
    target.tv6_1 = null;
    target.tv6_2 = null;
    target.tv6_3 = null;
    target.tv6_4 = null;

    // Clearing this last is what makes the next unbind call throw.
    this.target = null;
  }
}
