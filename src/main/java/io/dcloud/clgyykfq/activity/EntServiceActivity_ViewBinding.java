/*
 * Binds an EntServiceActivity. The toolbar and title are stored on the target. Four layout items,
 * activity_ent_service_llc_1 to _4, are not stored, but each forwards taps to the single
 * onItemClick method. The four private holders exist only so unbind can detach those listeners
 * after clearing the two fields.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class EntServiceActivity_ViewBinding<T extends EntServiceActivity> implements Unbinder {
  protected T target;

  private View viewOnItemClick1;

  private View viewOnItemClick2;

  private View viewOnItemClick3;

  private View viewOnItemClick4;

  public EntServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Every item passes the tapped view as p0, so onItemClick can only learn which of the four was
    // pressed through that argument.
    view = Utils.findRequiredView(source, R.id.activity_ent_service_llc_1, "method 'onItemClick'");
    viewOnItemClick1 = view;
    // The listener is debounced, so a fast double tap on an item calls onItemClick once. The
    // anonymous class captures target, which is why target is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ent_service_llc_2, "method 'onItemClick'");
    viewOnItemClick2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ent_service_llc_3, "method 'onItemClick'");
    viewOnItemClick3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ent_service_llc_4, "method 'onItemClick'");
    viewOnItemClick4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;

    // Detaching matters because each listener still references target. Nulling only the holder
    // would leave the listener, and the activity it holds, attached to the view.
    viewOnItemClick1.setOnClickListener(null);
    viewOnItemClick1 = null;
    viewOnItemClick2.setOnClickListener(null);
    viewOnItemClick2 = null;
    viewOnItemClick3.setOnClickListener(null);
    viewOnItemClick3 = null;
    viewOnItemClick4.setOnClickListener(null);
    viewOnItemClick4 = null;

    this.target = null;
  }
}
