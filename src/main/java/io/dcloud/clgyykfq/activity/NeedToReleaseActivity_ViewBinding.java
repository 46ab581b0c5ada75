/*
 * Connects NeedToReleaseActivity's annotated fields and its commit click handler to the views
 * under a given root view, and later undoes that link. The constructor looks up each view by id
 * and fails if one is missing or of the wrong type. unbind nulls those fields and the click
 * listener and may be called only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class NeedToReleaseActivity_ViewBinding<T extends NeedToReleaseActivity> implements Unbinder {
  protected T target;

  private View commitView;

  @UiThread
  public NeedToReleaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_tel, "field 'etTel'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_address, "field 'etAddress'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_money, "field 'etMoney'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_intro, "field 'etIntro'", EditText.class);
    commitView = Utils.findRequiredView(source, R.id.fragment_financial_demand_tv_commit, "method 'onCommit'");
    // Clicks on the commit view pass through a debouncing listener before reaching onCommit, so
    // rapid repeat taps are filtered out.
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommit(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.toolbar = null;
    target.tvTitle = null;
    target.etName = null;
    target.etTel = null;
    target.etAddress = null;
    target.etMoney = null;
    target.etIntro = null;

    // The listener is removed so the commit view no longer holds a reference back to the activity.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
