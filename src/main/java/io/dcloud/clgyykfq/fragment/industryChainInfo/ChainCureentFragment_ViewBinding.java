/*
 * Finds the fragment's progress bar, two state panels and WebView by id in the inflated root view
 * and stores them in the fragment's fields. unbind later sets those fields to null so the fragment
 * stops holding the views.
 */
package io.dcloud.clgyykfq.fragment.industryChainInfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ChainCureentFragment_ViewBinding<T extends ChainCureentFragment> implements Unbinder {
  protected T target;

  public ChainCureentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.information_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llState1 = Utils.findRequiredViewAsType(source, R.id.fragment_chain_information_ll_state1, "field 'llState1'", LinearLayout.class);
    target.llState2 = Utils.findRequiredViewAsType(source, R.id.fragment_chain_information_ll_state2, "field 'llState2'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_chain_current_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.llState1 = null;
    target.llState2 = null;
    target.mWebView = null;

    this.target = null;
  }
}
