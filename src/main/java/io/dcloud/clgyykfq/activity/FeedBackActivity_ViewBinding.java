/*
 * Binds a FeedBackActivity. The toolbar, the title, phone and message EditTexts, and an image view
 * go into target fields. The image view also forwards taps to onAddImage, and a separate commit
 * view with no field forwards taps to onCommit. Both clickable views are held privately, so unbind
 * can detach their listeners after clearing the five fields.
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

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View viewOnAddImage;

  private View viewOnCommit;

  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_et_phone, "field 'etPhone'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_et_message, "field 'etMessage'", EditText.class);
    // The view is fetched untyped, then castView checks that it is an ImageView before storing it
    // as ivImage. The same View also takes the click listener.
    view = Utils.findRequiredView(source, R.id.activity_feed_back_iv_image, "field 'ivImage' and method 'onAddImage'");
    target.ivImage = Utils.castView(view, R.id.activity_feed_back_iv_image, "field 'ivImage'", ImageView.class);
    viewOnAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImage(p0);
      }
    });
    // The commit view is only a click source, so just the private holder keeps it. Debouncing
    // stops a double tap from calling onCommit twice.
    view = Utils.findRequiredView(source, R.id.activity_feed_back_tv_commit, "method 'onCommit'");
    viewOnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etMessage = null;
    target.ivImage = null;

    // Both listeners capture target, so both are removed. This unlinks the activity from views
    // that remain in the layout.
    viewOnAddImage.setOnClickListener(null);
    viewOnAddImage = null;
    viewOnCommit.setOnClickListener(null);
    viewOnCommit = null;

    this.target = null;
  }
}
