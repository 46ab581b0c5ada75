/*
 * Binds NewIndustryChainActivity's fields and click handlers to views under the given root, using
 * ButterKnife's helpers. The constructor assigns the toolbar, title, scroll strip, pager and the
 * five-tab array into the activity. It also wires the title to selCylType and each tab to
 * selectTab. unbind reverses all of this and may be called only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class NewIndustryChainActivity_ViewBinding<T extends NewIndustryChainActivity> implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Views that received click listeners, held so unbind can remove those listeners.
     */
    private View viewTvTitle;
    private View viewTvText5;
    private View viewTvText4;
    private View viewTvText3;
    private View viewTvText2;
    private View viewTvText1;

    public NewIndustryChainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or has the wrong type,
        // so the layout and these ids must stay in sync.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'selCylType'");
        target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewTvTitle = view;
        // DebouncingOnClickListener drops a click that arrives too soon after another, so a fast
        // double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selCylType(v);
            }
        });
        target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_hsv, "field 'hsvScroll'", HorizontalScrollView.class);
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_industrial_expo_mvp, "field 'mainViewPager'", ViewPager.class);
        // Tabs are looked up here only to attach the click handler; the same five ids are fetched
        // again below into tvText.
        view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text1, "method 'selectTab'");
        viewTvText1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTab(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text2, "method 'selectTab'");
        viewTvText2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTab(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text3, "method 'selectTab'");
        viewTvText3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTab(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text4, "method 'selectTab'");
        viewTvText4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTab(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text5, "method 'selectTab'");
        viewTvText5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTab(v);
            }
        });

        // Array order text1 to text5 makes tvText[i] the tab for pager page i, which the
        // activity's page listener indexes by position.
        target.tvText = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text1, "field 'tvText'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text2, "field 'tvText'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text3, "field 'tvText'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text4, "field 'tvText'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text5, "field 'tvText'", TextView.class));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvTitle = null;
        target.hsvScroll = null;
        target.mainViewPager = null;
        target.tvText = null;

        // Removing the listeners drops the handlers' references to the activity, so these views no
        // longer keep it reachable.
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewTvText1.setOnClickListener(null);
        viewTvText1 = null;
        viewTvText2.setOnClickListener(null);
        viewTvText2 = null;
        viewTvText3.setOnClickListener(null);
        viewTvText3 = null;
        viewTvText4.setOnClickListener(null);
        viewTvText4 = null;
        viewTvText5.setOnClickListener(null);
        viewTvText5 = null;

        this.target = null;
    }
}
