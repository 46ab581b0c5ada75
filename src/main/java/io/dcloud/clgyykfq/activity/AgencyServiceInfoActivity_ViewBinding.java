/*
 * Assigns AgencyServiceInfoActivity's five detail text views, toolbar and title from the inflated
 * layout. There are no click handlers. unbind nulls the same fields and may run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class AgencyServiceInfoActivity_ViewBinding<T extends AgencyServiceInfoActivity> implements Unbinder {
  protected T target;

  public AgencyServiceInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, before the activity uses any field.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.activity_agency_service_info_tv_unit, "field 'tvUnit'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.activity_agency_service_info_tv_area, "field 'tvArea'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.activity_agency_service_info_tv_person, "field 'tvPerson'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.activity_agency_service_info_tv_tel, "field 'tvTel'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.activity_agency_service_info_tv_info, "field 'tvInfo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's fields are null, so any later access to them fails.
    target.tvUnit = null;
    target.tvArea = null;
    target.tvPerson = null;
    target.tvTel = null;
    target.tvInfo = null;
    target.toolbar = null;
    target.tvTitle = null;

    // Clearing target marks the binding as released.
    this.target = null;
  }
}
