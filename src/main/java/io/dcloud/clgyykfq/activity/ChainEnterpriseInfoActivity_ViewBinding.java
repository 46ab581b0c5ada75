/*
 * Connects ChainEnterpriseInfoActivity to its inflated layout. The constructor looks up each view
 * by id, stores it in the activity's package-private fields, gathers the four tab labels and four
 * panels into tvItems and llItems, and routes clicks on those labels to onSelItem. unbind reverses
 * all of this by nulling the fields and removing the click listeners. It may run only once,
 * because a second call finds target null and throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

public class ChainEnterpriseInfoActivity_ViewBinding<T extends ChainEnterpriseInfoActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * The four tab label views are kept so unbind can remove their listeners after the activity's
     * own fields have been cleared.
     */
    private View viewItem1;
    private View viewItem2;
    private View viewItem3;
    private View viewItem4;

    public ChainEnterpriseInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        target.tvVideoIntro = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_tv_video_intro, "field 'tvVideoIntro'", TextView.class);
        target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_tv_title, "field 'tvArticleTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_iv_cover, "field 'ivCover'", ImageView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_webView, "field 'mWebView'", WebView.class);

        target.noScrollGridView2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_2_gv, "field 'noScrollGridView2'", NoScrollGridView.class);
        target.llNoContent2 = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_2_ll, "field 'llNoContent2'", LinearLayout.class);
        target.noScrollGridView3 = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_3_gv, "field 'noScrollGridView3'", NoScrollGridView.class);
        target.llNoContent3 = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_ll_item_3_ll, "field 'llNoContent3'", LinearLayout.class);

        target.ivItem4Logo = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_4_iv_logo, "field 'ivItem4Logo'", ImageView.class);
        target.tvItem4Person = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_4_tv_person, "field 'tvItem4Person'", TextView.class);
        target.tvItem4Phone = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_4_tv_phone, "field 'tvItem4Phone'", TextView.class);
        target.tvItem4WorkPhone = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_4_tv_work_phone, "field 'tvItem4WorkPhone'", TextView.class);
        target.tvItem4Address = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_4_tv_address, "field 'tvItem4Address'", TextView.class);
        target.tvItem4Email = Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_item_4_tv_email, "field 'tvItem4Email'", TextView.class);

        // Each tab label gets a listener that passes the tapped view to onSelItem, and the view's
        // id tells onSelItem which tab to select.
        View view;
        view = Utils.findRequiredView(source, R.id.activity_chain_enterprise_info_tv_item1, "method 'onSelItem'");
        viewItem1 = view;
        // DebouncingOnClickListener drops further clicks until it re-enables on the main thread,
        // so a rapid double tap reaches onSelItem only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelItem(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_chain_enterprise_info_tv_item2, "method 'onSelItem'");
        viewItem2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelItem(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_chain_enterprise_info_tv_item3, "method 'onSelItem'");
        viewItem3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelItem(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_chain_enterprise_info_tv_item4, "method 'onSelItem'");
        viewItem4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelItem(v);
            }
        });

        // The same four label views serve as click targets and as tvItems entries; their order,
        // item1 to item4, is what gives onSelItem its indexes 0 to 3.
        target.tvItems = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_tv_item1, "field 'tvItems'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_tv_item2, "field 'tvItems'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_tv_item3, "field 'tvItems'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_tv_item4, "field 'tvItems'", TextView.class));

        // Panels are listed in the same order as the labels, which keeps llItems[i] paired with
        // tvItems[i].
        target.llItems = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_ll_item1, "field 'llItems'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_ll_item2, "field 'llItems'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_ll_item3, "field 'llItems'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.activity_chain_enterprise_info_ll_item4, "field 'llItems'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, every view field of the activity reads null, including the two arrays.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvVideoIntro = null;
        target.tvArticleTitle = null;
        target.ivCover = null;
        target.mWebView = null;
        target.noScrollGridView2 = null;
        target.llNoContent2 = null;
        target.noScrollGridView3 = null;
        target.llNoContent3 = null;
        target.ivItem4Logo = null;
        target.tvItem4Person = null;
        target.tvItem4Phone = null;
        target.tvItem4WorkPhone = null;
        target.tvItem4Address = null;
        target.tvItem4Email = null;
        target.tvItems = null;
        target.llItems = null;

        // Listeners are removed through the stored views, since the activity fields no longer
        // reach them.
        viewItem1.setOnClickListener(null);
        viewItem1 = null;
        viewItem2.setOnClickListener(null);
        viewItem2 = null;
        viewItem3.setOnClickListener(null);
        viewItem3 = null;
        viewItem4.setOnClickListener(null);
        viewItem4 = null;

        // Cleared last, so the guard above rejects any further unbind.
        this.target = null;
    }
}
