/*
 * Connects a MoreActivityActivity to its layout: the toolbar, title, empty-state text, a
 * RecyclerView inside a SmartRefreshLayout, and a search bar made of a RelativeLayout, an icon, a
 * text field and a view bound as isSearch. A debounced click on the search button calls
 * onSearchBtn. Every lookup is required, so a missing id or a view of the wrong class throws while
 * the activity binds. unbind nulls the nine fields, detaches the button listener and clears
 * target.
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

public class MoreActivityActivity_ViewBinding<T extends MoreActivityActivity> implements Unbinder {
  protected T target;

  private View viewTvSearchBtn;

  public MoreActivityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actv_no_content_iv, "field 'actvNoContentIv'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search bar container and icon use the layout_top_ ids, not the rl_search and acivSearch
    // ids used by MajorProjectActivity.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_aciv_search, "field 'acivSearch'", AppCompatImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // isSearch is bound untyped, so the field receives whatever view class sits at that id.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    viewTvSearchBtn = view;
    // A quick repeat tap is dropped by the debouncing listener, so onSearchBtn does not fire
    // twice.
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
    target.actvNoContentIv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlSearch = null;
    target.acivSearch = null;
    target.etSearch = null;
    target.isSearch = null;

    // The listener captures target, so clearing it releases the activity from the button.
    viewTvSearchBtn.setOnClickListener(null);
    viewTvSearchBtn = null;

    this.target = null;
  }
}
