/*
 * Connects MonitoringTabFragment's view fields and add buttons to its inflated layout, and
 * releases them again. The constructor looks up each required view by id and assigns the refresh
 * layout, the grid and the two state panes to the fragment. It also routes clicks on both the add
 * image and the add text to addMonitoring. unbind reverses all of this and may be called only once
 * per binding.
 */
package io.dcloud.clgyykfq.fragment;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class MonitoringTabFragment_ViewBinding<T extends MonitoringTabFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View ivAddView;

    private View tvAddView;

    public MonitoringTabFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain all four views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.fragment_monitoring_tab_gv, "field 'gridView'", GridView.class);
        target.llState1 = Utils.findRequiredViewAsType(source, R.id.fragment_monitoring_tab_ll_state1, "field 'llState1'", LinearLayoutCompat.class);
        target.llState2 = Utils.findRequiredViewAsType(source, R.id.fragment_monitoring_tab_ll_state2, "field 'llState2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_monitoring_tab_iv_add, "method 'addMonitoring'");
        ivAddView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap starts one activity
        // rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addMonitoring(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_monitoring_tab_tv_add, "method 'addMonitoring'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addMonitoring(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.refreshLayout = null;
        target.gridView = null;
        target.llState1 = null;
        target.llState2 = null;

        // The listeners are removed before the references are dropped, so the views no longer
        // reach the fragment through them.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;

        this.target = null;
    }
}
