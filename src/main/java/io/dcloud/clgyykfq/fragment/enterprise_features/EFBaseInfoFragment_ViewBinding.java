/*
 * Binds EFBaseInfoFragment's progress bar, video label, title, cover image and WebView from the
 * inflated view by id and type, and nulls them on unbind.
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class EFBaseInfoFragment_ViewBinding<T extends EFBaseInfoFragment> implements Unbinder {
    protected T target;

    public EFBaseInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has another view type, so a layout change
        // must keep these ids and types.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.information_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvVideoIntro = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_base_info_tv_video_intro, "field 'tvVideoIntro'", TextView.class);
        target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_base_info_tv_title, "field 'tvArticleTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_base_info_iv_cover, "field 'ivCover'", ImageView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_base_info_webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind clears target at the end, so calling it twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.progressBar = null;
        target.tvVideoIntro = null;
        target.tvArticleTitle = null;
        target.ivCover = null;
        // Nulling the WebView field drops the fragment's reference to it.
        target.mWebView = null;

        this.target = null;
    }
}
