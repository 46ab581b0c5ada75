/*
 * Connects AddSupplyDemandActivity to its layout: each view field is looked up by id, the commit
 * view's clicks are routed to onCommit, and etInputs is filled with the same five text fields. The
 * order of that array fixes the indices that justInput and ignoreIndex refer to. unbind clears
 * every reference and detaches the click listener.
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

import io.dcloud.clgyykfq.R;

public class AddSupplyDemandActivity_ViewBinding<T extends AddSupplyDemandActivity> implements Unbinder {
  protected T target;

  private View commitView;

  public AddSupplyDemandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view with this id is missing or has another
    // type, and the string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_name, "field 'etName'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_title, "field 'etTitle'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_tel, "field 'etTel'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_address, "field 'etAddress'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_intro, "field 'etIntro'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.activity_in_the_processing_rv_image_list, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_add_supply_demand_tv_commit, "method 'onCommit'");
    commitView = view;
    // DebouncingOnClickListener passes each click to doClick, which forwards it to onCommit on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit(v);
      }
    });
    // The order here, name, title, tel, address, intro, sets the index of each field as seen by
    // justInput and ignoreIndex.
    target.etInputs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_name, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_title, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_tel, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_address, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_supply_demand_et_intro, "field 'etInputs'", EditText.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is cleared to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etName = null;
    target.etTitle = null;
    target.etTel = null;
    target.etAddress = null;
    target.etIntro = null;
    target.rvImage = null;
    target.etInputs = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
