/*
 * Binds an IndustrialMapActivity. The toolbar, the title, a Baidu MapView and a search EditText go
 * into target fields. A search view with no field forwards taps to onSearch. unbind clears the
 * four fields, detaches that listener and drops the target.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import io.dcloud.clgyykfq.R;

public class IndustrialMapActivity_ViewBinding<T extends IndustrialMapActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the onSearch listener, because the target stores no reference
   * to that view.
   */
  private View viewTvSearch;

  public IndustrialMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.activity_industrial_map_map_view, "field 'mMapView'", MapView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_industrial_map_tv_search, "method 'onSearch'");
    viewTvSearch = view;
    // The listener is debounced, so a double tap starts one onSearch call. It captures target,
    // hence the final parameter.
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
    target.mMapView = null;
    target.etSearch = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    this.target = null;
  }
}
