/*
 * Assigns ReferenceActivity's toolbar, title, search box, refresh layout, list and empty-state
 * text from views found by id in source, and clears them in unbind. No click handlers are bound
 * here, so unbind has only fields to null before dropping the target. Each lookup is required and
 * cast to the declared class, so a missing id or mismatched class throws during construction.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class ReferenceActivity_ViewBinding<T extends ReferenceActivity> implements Unbinder {
  protected T target;

  public ReferenceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The list uses the activity_reference_rv id, while most other views here use short ids such
    // as refreshLayout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_reference_rv, "field 'recyclerView'", RecyclerView.class);
    target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actvNoContentIv, "field 'actvNoContentIv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.actvNoContentIv = null;

    this.target = null;
  }
}
