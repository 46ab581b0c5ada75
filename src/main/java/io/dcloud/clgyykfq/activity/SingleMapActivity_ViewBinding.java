/*
 * Fills SingleMapActivity's toolbar, title and Baidu MapView fields from the layout, and clears
 * them again in unbind(). A missing id, or a view of another class, throws while binding. unbind()
 * only drops the references and calls no MapView method.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import io.dcloud.clgyykfq.R;

public class SingleMapActivity_ViewBinding<T extends SingleMapActivity> implements Unbinder {
  protected T target;

  public SingleMapActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.activity_single_map_map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.mMapView = null;

    this.target = null;
  }
}
