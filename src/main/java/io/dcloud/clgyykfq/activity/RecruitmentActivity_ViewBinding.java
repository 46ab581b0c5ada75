/*
 * Connects a RecruitmentActivity to its layout for Butter Knife. The constructor looks up each
 * required view in source, casts it to the field's type, assigns it and wires the four click
 * handlers. The views that carry listeners are kept in fields so that unbind can remove those
 * listeners. unbind then clears the activity's view fields and the target itself, so it can run
 * only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class RecruitmentActivity_ViewBinding<T extends RecruitmentActivity> implements Unbinder {
  protected T target;

  private View viewSwitch1;

  private View viewSwitch2;

  private View viewSearchBtn;

  private View viewAdd;

  /**
   * Each lookup throws when the id is not found in source, naming the quoted field or method in
   * the message. The tab labels and the search and add buttons call back through
   * DebouncingOnClickListener, which drops a click that comes too soon after the previous one. The
   * performClick calls made from RecruitmentActivity go through the same listener.
   */
  public RecruitmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_rvList, "field 'recyclerView'", RecyclerView.class);
    // One view is both the tvSwitch1 field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.activity_recruitment_tv_switch1, "field 'tvSwitch1' and method 'onSwitch'");
    target.tvSwitch1 = Utils.castView(view, R.id.activity_recruitment_tv_switch1, "field 'tvSwitch1'", TextView.class);
    viewSwitch1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recruitment_tv_switch2, "field 'tvSwitch2' and method 'onSwitch'");
    target.tvSwitch2 = Utils.castView(view, R.id.activity_recruitment_tv_switch2, "field 'tvSwitch2'", TextView.class);
    viewSwitch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitch(v);
      }
    });
    target.acTvContent = Utils.findRequiredViewAsType(source, R.id.actv_no_content, "field 'acTvContent'", AppCompatTextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_aciv_search, "field 'acivSearch'", AppCompatImageView.class);
    // isSearch is declared as a plain View, so no cast is needed.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recruitment_iv_add, "method 'onAdd'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvSwitch1 = null;
    target.tvSwitch2 = null;
    target.acTvContent = null;
    target.rlSearch = null;
    target.acivSearch = null;
    target.isSearch = null;
    target.etSearch = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the unbound activity.
    viewSwitch1.setOnClickListener(null);
    viewSwitch1 = null;
    viewSwitch2.setOnClickListener(null);
    viewSwitch2 = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    this.target = null;
  }
}
