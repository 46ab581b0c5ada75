/*
 * Connects a LinkClientActivity to its layout and routes two gestures to it: a click on the phone
 * text calls onCall, and a long press on the code image calls onLongPress. Both views are also
 * kept in private fields, so unbind can remove their listeners after it nulls the toolbar and
 * title fields. A second unbind throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class LinkClientActivity_ViewBinding<T extends LinkClientActivity> implements Unbinder {
  protected T target;

  private View viewTvPhone;

  private View viewIvCode;

  public LinkClientActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_link_client_tv_phone, "method 'onCall'");
    viewTvPhone = view;
    // The debouncing listener drops a quick repeat tap, so a double tap does not call onCall
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_link_client_iv_code, "method 'onLongPress'");
    viewIvCode = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The activity's return value goes straight back to the view: true marks the long press as
        // handled, and false leaves it unhandled.
        return target.onLongPress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;

    // Both listeners capture target, so clearing them releases the activity from the views.
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewIvCode.setOnLongClickListener(null);
    viewIvCode = null;

    this.target = null;
  }
}
