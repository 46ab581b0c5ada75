/*
 * Connects a MapSearchResultActivity to a layout holding a toolbar, a title, a search field, a
 * RecyclerView inside a SmartRefreshLayout and an empty-state text view. A search control's
 * debounced click calls onSearch. Like the major-project screen, it uses the ids mapping_toolbar,
 * rc_view and stfl_ai. unbind nulls the six fields and removes the click listener, and calling it
 * twice throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class MapSearchResultActivity_ViewBinding<T extends MapSearchResultActivity> implements Unbinder {
  protected T target;

  private View viewTvSearch;

  public MapSearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mapping_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.stfl_ai, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty-state view here is found under actv_no_content and stored in actiNoContent, unlike
    // the screens that use actv_no_content_iv.
    target.actiNoContent = Utils.findRequiredViewAsType(source, R.id.actv_no_content, "field 'actiNoContent'", AppCompatTextView.class);
    // The click target is looked up as a plain View, so any view class under this id can trigger
    // onSearch.
    view = Utils.findRequiredView(source, R.id.activity_map_search_result_tv_search, "method 'onSearch'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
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
    target.recyclerView = null;
    target.refreshLayout = null;
    target.actiNoContent = null;

    // The listener holds target, so it is detached here along with the view reference.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    this.target = null;
  }
}
