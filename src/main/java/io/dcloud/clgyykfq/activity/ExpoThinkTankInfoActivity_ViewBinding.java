/*
 * Binds each view field of ExpoThinkTankInfoActivity to its layout view by id; unbind sets every
 * field back to null and makes the binding unusable. No click listeners are wired.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * The type parameter lets the same binding serve subclasses of the activity.
 */
public class ExpoThinkTankInfoActivity_ViewBinding<T extends ExpoThinkTankInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpoThinkTankInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_tv_position, "field 'tvPosition'", TextView.class);
    target.tvField = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_tv_field, "field 'tvField'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvCredential = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_tv_credential, "field 'tvCredential'", TextView.class);
    target.tvSocialWork = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_tv_socialWork, "field 'tvSocialWork'", TextView.class);
    target.tvAchievements = Utils.findRequiredViewAsType(source, R.id.activity_expo_think_tank_info_tv_achievements, "field 'tvAchievements'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvField = null;
    target.tvOrientation = null;
    target.tvCredential = null;
    target.tvSocialWork = null;
    target.tvAchievements = null;

    // Clearing target is what makes a repeat unbind throw.
    this.target = null;
  }
}
