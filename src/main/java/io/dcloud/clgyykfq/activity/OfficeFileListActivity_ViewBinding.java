/*
 * Fills OfficeFileListActivity's toolbar, title and list fields from its layout by id, and clears
 * them in unbind. Every lookup is required, and unbind throws if it is called again after the
 * target is cleared.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Binds OfficeFileListActivity's toolbar, title and attachment list.
 */
public class OfficeFileListActivity_ViewBinding<T extends OfficeFileListActivity> implements Unbinder {
  protected T target;

  public OfficeFileListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The ListView id belongs to this layout alone, unlike the shared toolbar and tvTitle ids.
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_office_file_list_lv, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.listView = null;

    this.target = null;
  }
}
