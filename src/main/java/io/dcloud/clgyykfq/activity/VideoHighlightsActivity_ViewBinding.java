/*
 * Wires VideoHighlightsActivity to its layout: nine view fields are filled from the view tree, and
 * the tvSearchBtn view gets a click listener that forwards to target.onSearchBtn. The clicked view
 * is kept so unbind() can remove that listener, whose captured target would otherwise stay
 * reachable from the view. unbind() clears the fields and the listener once, and throws on a
 * second call.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class VideoHighlightsActivity_ViewBinding<T extends VideoHighlightsActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind() can detach the click listener set on it.
   */
  private View viewTvSearchBtn;

  public VideoHighlightsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.actvNoContent = Utils.findRequiredViewAsType(source, R.id.actvNoContent, "field 'actvNoContent'", AppCompatTextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    // Looked up as a plain View, so no class check is made for this field.
    target.isSearch = Utils.findRequiredView(source, R.id.isSearch, "field 'isSearch'");
    target.acivSearch = Utils.findRequiredViewAsType(source, R.id.acivSearch, "field 'acivSearch'", AppCompatImageView.class);
    // The description names the handler method, so a missing button fails with that method named
    // in the message.
    view = Utils.findRequiredView(source, R.id.tvSearchBtn, "method 'onSearchBtn'");
    viewTvSearchBtn = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap starts one search.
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
    target.gridView = null;
    target.etSearch = null;
    target.refreshLayout = null;
    target.actvNoContent = null;
    target.rlSearch = null;
    target.isSearch = null;
    target.acivSearch = null;

    // The anonymous listener holds target, so it is removed before the view reference is dropped.
    viewTvSearchBtn.setOnClickListener(null);
    viewTvSearchBtn = null;

    this.target = null;
  }
}
