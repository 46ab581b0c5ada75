/*
 * Assigns OrganizationInfoActivity's toolbar, title, logo, content text and product list from the
 * source view by id. Utils.findRequiredViewAsType fails at once if a view is absent or of the
 * wrong type. unbind nulls those same five fields and drops the target.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Binds OrganizationInfoActivity's logo, introduction and product list.
 */
public class OrganizationInfoActivity_ViewBinding<T extends OrganizationInfoActivity> implements Unbinder {
  protected T target;

  public OrganizationInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.activity_organization_info_iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.activity_organization_info_tv_content, "field 'tvContent'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_organization_info_lv, "field 'listView'", NoScrollListview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.tvContent = null;
    target.listView = null;

    this.target = null;
  }
}
