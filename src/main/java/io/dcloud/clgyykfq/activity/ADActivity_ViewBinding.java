/*
 * Finds ADActivity's image and skip label in the inflated layout and assigns them to its fields.
 * It routes clicks on the label to onSkip. unbind clears the fields and the click listener, and it
 * may run only once.
 */
package io.dcloud.clgyykfq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Binds ADActivity's image and the skip button.
 */
public class ADActivity_ViewBinding<T extends ADActivity> implements Unbinder {
  protected T target;

  private View tvSkipView;

  public ADActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type throws at once.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.activity_ad_iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_ad_tv_skip, "field 'tvSkip' and method 'onSkip'");
    target.tvSkip = Utils.castView(view, R.id.activity_ad_tv_skip, "field 'tvSkip'", TextView.class);
    // Kept so that unbind can remove the listener.
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkip(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvSkip = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;

    this.target = null;
  }
}
