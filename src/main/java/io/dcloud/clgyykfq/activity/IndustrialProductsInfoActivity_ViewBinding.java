/*
 * Binds the product screen's nine views by id into the activity's fields when constructed and
 * clears them again on unbind. Each lookup is required, so a layout that lacks any of these ids
 * fails at construction with a message naming the field.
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

public class IndustrialProductsInfoActivity_ViewBinding<T extends IndustrialProductsInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IndustrialProductsInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.activity_industrial_products_info_iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_industrial_products_info_tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.activity_industrial_products_info_tv_code, "field 'tvCode'", TextView.class);
    target.tvCom = Utils.findRequiredViewAsType(source, R.id.activity_industrial_products_info_tv_com, "field 'tvCom'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.activity_industrial_products_info_tv_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.activity_industrial_products_info_tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.activity_industrial_products_info_tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the field references are dropped and the views themselves are left as they are, since
    // this binding attached no listeners.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvCom = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvIntro = null;

    this.target = null;
  }
}
