/*
 * Fills SimpleImageActivity's toolbar, title and cover image fields from the layout when
 * constructed, and nulls them in unbind(). Each lookup is required and type-checked, so a missing
 * or retyped view throws at bind time.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class SimpleImageActivity_ViewBinding<T extends SimpleImageActivity> implements Unbinder {
  protected T target;

  public SimpleImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.activity_simple_image_iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is an error, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.ivCover = null;

    this.target = null;
  }
}
