/*
 * Binds nine views of an EnterprisaeListActivity, among them a search group, a refresh layout, a
 * list and an empty-state text. The tvSearchBtn view is the only clickable one: it is stored as
 * target.isSearch as a plain View and also forwards taps to onSearchBtn. unbind nulls all nine
 * fields, detaches that listener and drops the target. A second call throws.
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

public class EnterprisaeListActivity_ViewBinding<T extends EnterprisaeListActivity> implements Unbinder {
  protected T target;

  private View viewOnSearchBtn;

  public EnterprisaeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The description names both the field and the method, so a lookup failure reports every use
    // of this id. No castView step is needed because the field takes the View as found.
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "field 'isSearch' and method 'onSearchBtn'");
    target.isSearch = view;
    viewOnSearchBtn = view;
    // This is a debouncing listener, so a double tap on the search button reaches onSearchBtn
    // once. It captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtn(p0);
      }
    });
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.acivSearch, "field 'acivSearch'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty-state view is found by the id actvNoContentIv. The layout must define that exact
    // id, or construction throws.
    target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actvNoContentIv, "field 'actvNoContentIv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.isSearch = null;
    target.acivSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.actvNoContentIv = null;

    // The listener captures target, so it is removed from the button before this.target is
    // cleared. Otherwise the view would keep the activity reachable.
    viewOnSearchBtn.setOnClickListener(null);
    viewOnSearchBtn = null;

    this.target = null;
  }
}
