/*
 * Connects a MajorProjectActivity to a layout with a search bar, a RecyclerView inside a
 * SmartRefreshLayout, an empty-state text view and a search button. The search bar is made of a
 * text field, an icon, a view bound as isSearch and a RelativeLayout. The button's debounced click
 * calls onSearchBtn. The toolbar, list and refresh layout are looked up under mapping_toolbar,
 * rc_view and stfl_ai, so this screen's layout must carry those ids. unbind nulls the nine fields,
 * detaches the button's listener and clears target, so a second call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class MajorProjectActivity_ViewBinding<T extends MajorProjectActivity> implements Unbinder {
  protected T target;

  private View viewTvSearchBtn;

  public MajorProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mapping_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.acivSearch, "field 'acivSearch'", AppCompatImageView.class);
    // isSearch is fetched without a type check, so any view class under that id is accepted as a
    // plain View.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.stfl_ai, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actv_no_content_iv, "field 'actvNoContentIv'", AppCompatTextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    viewTvSearchBtn = view;
    // The debouncing listener drops a quick second tap, so one search is not sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.acivSearch = null;
    target.isSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.actvNoContentIv = null;
    target.rlSearch = null;

    // The listener captures target, so it is removed before target is cleared.
    viewTvSearchBtn.setOnClickListener(null);
    viewTvSearchBtn = null;

    this.target = null;
  }
}
