/*
 * Binds ApplyAddAddressActivity to its layout with ButterKnife. The constructor assigns eight
 * views into the activity's fields and attaches debouncing click listeners to three container
 * views that call onSelAddress, onDefAddress and onSaveAddress. unbind clears the fields and
 * listeners in the same groups and can be called only once. After unbind, the activity's view
 * fields are null.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

@SuppressWarnings("all")
public class ApplyAddAddressActivity_ViewBinding<T extends ApplyAddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable containers are held here rather than on the activity, so unbind can reach them.
   */
  private View viewSelAddress;

  private View viewDefAddress;

  private View viewSaveAddress;

  public ApplyAddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activity_apply_add_address_et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.activity_apply_add_address_et_tel, "field 'etTel'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activity_apply_add_address_tv_address, "field 'tvAddress'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.activity_apply_add_address_et_info, "field 'etInfo'", EditText.class);
    // tvDefText and ivDef are the views whose colour and icon onDefAddress changes, so they must
    // be bound before initView calls it.
    target.tvDefText = Utils.findRequiredViewAsType(source, R.id.activity_apply_add_address_tv_def_text, "field 'tvDefText'", TextView.class);
    target.ivDef = Utils.findRequiredViewAsType(source, R.id.activity_apply_add_address_iv_def, "field 'ivDef'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_apply_add_address_cl_sel_address, "method 'onSelAddress'");
    viewSelAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelAddress(v);
      }
    });
    // A missing id makes findRequiredView throw IllegalStateException with the quoted description.
    view = Utils.findRequiredView(source, R.id.activity_apply_add_address_cl_def, "method 'onDefAddress'");
    viewDefAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onDefAddress takes no View, so the tapped view v is not passed on.
        target.onDefAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_apply_add_address_tv_save, "method 'onSaveAddress'");
    viewSaveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debounce drops a second tap that lands before the main thread re-enables clicks, so a
      // double tap sends one save request.
      @Override
      public void doClick(View v) {
        target.onSaveAddress(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etName = null;
    target.etTel = null;
    target.tvAddress = null;
    target.etInfo = null;
    target.tvDefText = null;
    target.ivDef = null;

    viewSelAddress.setOnClickListener(null);
    viewSelAddress = null;
    viewDefAddress.setOnClickListener(null);
    viewDefAddress = null;
    viewSaveAddress.setOnClickListener(null);
    viewSaveAddress = null;

    // Nulling target last makes any later unbind call throw at the check above.
    this.target = null;
  }
}
