/*
 * Binds IndustrialProductActivity's views by id onto its fields and routes taps on the search
 * button to onSearchBtn. The constructor looks up each required view and fails with the quoted
 * field description if one is missing or of the wrong type. It also keeps the button so unbind can
 * detach its listener. unbind may run only once: it clears every bound field, removes the listener
 * and drops the target.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

public class IndustrialProductActivity_ViewBinding<T extends IndustrialProductActivity> implements Unbinder {
  protected T target;

  private View tvSearchBtnView;

  public IndustrialProductActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actv_no_content_iv, "field 'actvNoContentIv'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.noScrollGridView = Utils.findRequiredViewAsType(source, R.id.activity_industrial_product_gv, "field 'noScrollGridView'", NoScrollGridView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_aciv_search, "field 'acivSearch'", AppCompatImageView.class);
    // isSearch is bound as a plain View, with no type cast.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The tap goes through a debouncing listener, so a second tap that arrives before the first is
    // handled is dropped.
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    tvSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actvNoContentIv = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.noScrollGridView = null;
    target.rlSearch = null;
    target.acivSearch = null;
    target.isSearch = null;
    target.etSearch = null;

    // Removing the listener means the button no longer holds a path back to the target after
    // unbinding.
    tvSearchBtnView.setOnClickListener(null);
    tvSearchBtnView = null;

    this.target = null;
  }
}
