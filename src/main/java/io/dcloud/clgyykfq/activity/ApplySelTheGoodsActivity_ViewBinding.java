/*
 * Binds an ApplySelTheGoodsActivity to its layout. Three type text views are stored on the target
 * and all wired to the same selType handler. That handler receives the tapped view, which is the
 * only thing that tells the three apart. A fourth view with no target field forwards taps to
 * onCommit. Each clickable view is also kept in a private field, so unbind can detach its listener
 * after nulling the target's six view fields.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ApplySelTheGoodsActivity_ViewBinding<T extends ApplySelTheGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * There is one holder per clickable view. They exist only for unbind, since the commit view has
   * no target field at all.
   */
  private View viewSelType1;

  private View viewSelType2;

  private View viewSelType3;

  private View viewOnCommit;

  public ApplySelTheGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view is fetched untyped so that the same View can be both the tvType1 field and the
    // click source. castView then checks that it really is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.activity_apply_sel_the_goods_tv_type1, "field 'tvType1' and method 'selType'");
    target.tvType1 = Utils.castView(view, R.id.activity_apply_sel_the_goods_tv_type1, "field 'tvType1'", TextView.class);
    viewSelType1 = view;
    // All three type views call selType, and p0 is the view that was tapped. The debouncing
    // listener lets a rapid double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_apply_sel_the_goods_tv_type2, "field 'tvType2' and method 'selType'");
    target.tvType2 = Utils.castView(view, R.id.activity_apply_sel_the_goods_tv_type2, "field 'tvType2'", TextView.class);
    viewSelType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_apply_sel_the_goods_tv_type3, "field 'tvType3' and method 'selType'");
    target.tvType3 = Utils.castView(view, R.id.activity_apply_sel_the_goods_tv_type3, "field 'tvType3'", TextView.class);
    viewSelType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selType(p0);
      }
    });
    // tvText is only stored, with no listener, so unbind clears it but has no holder for it.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.activity_apply_sel_the_goods_tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_apply_sel_the_goods_tv_commit, "method 'onCommit'");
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
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvText = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures target and would keep it reachable from the view.
    viewSelType1.setOnClickListener(null);
    viewSelType1 = null;
    viewSelType2.setOnClickListener(null);
    viewSelType2 = null;
    viewSelType3.setOnClickListener(null);
    viewSelType3 = null;
    viewOnCommit.setOnClickListener(null);
    viewOnCommit = null;

    this.target = null;
  }
}
