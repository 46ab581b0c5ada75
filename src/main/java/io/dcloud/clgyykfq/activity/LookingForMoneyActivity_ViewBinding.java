/*
 * Connects a LookingForMoneyActivity to its layout by id: the toolbar, the title, the RecyclerView
 * list, its SmartRefreshLayout, the search field and an empty-state text view. Each lookup throws
 * if the id is missing or the view has a different class, so the layout must hold all six. unbind
 * nulls the same fields and then target, so any later unbind throws.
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

public class LookingForMoneyActivity_ViewBinding<T extends LookingForMoneyActivity> implements Unbinder {
  protected T target;

  public LookingForMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.actvNoContentIv = Utils.findRequiredViewAsType(source, R.id.actv_no_content_iv, "field 'actvNoContentIv'", AppCompatTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search field is found under the id et_search here, while the other screens in this
    // package use etSearch, so this screen's layout must use et_search.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a repeat call fails loudly here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.actvNoContentIv = null;
    target.refreshLayout = null;
    target.etSearch = null;

    this.target = null;
  }
}
