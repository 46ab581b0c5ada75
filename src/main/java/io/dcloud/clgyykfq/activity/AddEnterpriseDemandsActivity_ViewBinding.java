/*
 * Wires AddEnterpriseDemandsActivity's fields to its layout: the constructor looks up each
 * required view by id in source, casts it to the field's type and stores it on target, and routes
 * clicks on the commit view to onCommit. The same nine inputs are also collected into etInputs in
 * et_01 to et_09 order, which is what gives justInput's indices their meaning. unbind reverses
 * this, clearing every field and the click listener, and may be called only once.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class AddEnterpriseDemandsActivity_ViewBinding<T extends AddEnterpriseDemandsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set on the commit view.
     */
    private View view2131230792;

    public AddEnterpriseDemandsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_01, "field 'et_01'", EditText.class);
        target.et_02 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_02, "field 'et_02'", EditText.class);
        target.et_03 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_03, "field 'et_03'", EditText.class);
        target.et_04 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_04, "field 'et_04'", EditText.class);
        target.et_05 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_05, "field 'et_05'", EditText.class);
        target.et_06 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_06, "field 'et_06'", EditText.class);
        target.et_07 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_07, "field 'et_07'", EditText.class);
        target.et_08 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_08, "field 'et_08'", EditText.class);
        target.et_09 = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_09, "field 'et_09'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_tv_number, "field 'tvNumber'", TextView.class);
        // One lookup serves both the tvCommit field and the onCommit handler, so the view is found
        // once and cast afterwards.
        view = Utils.findRequiredView(source, R.id.activity_add_enterprise_demands_tv_commit, "field 'tvCommit' and method 'onCommit'");
        target.tvCommit = Utils.castView(view, R.id.activity_add_enterprise_demands_tv_commit, "field 'tvCommit'", TextView.class);
        view2131230792 = view;
        // DebouncingOnClickListener drops clicks that arrive right after another, adding a guard
        // in front of onCommit besides tvCommit being disabled after a send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommit(v);
            }
        });
        // Order matters: index i holds et_0(i+1), so ignoreIndex's 2 refers to the area field
        // et_03.
        target.etInputs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_01, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_02, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_03, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_04, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_05, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_06, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_07, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_08, "field 'etInputs'", EditText.class)
                , Utils.findRequiredViewAsType(source, R.id.activity_add_enterprise_demands_et_09, "field 'etInputs'", EditText.class)
        );
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, since the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvTitle = null;
        target.et_01 = null;
        target.et_02 = null;
        target.et_03 = null;
        target.et_04 = null;
        target.et_05 = null;
        target.et_06 = null;
        target.et_07 = null;
        target.et_08 = null;
        target.et_09 = null;
        target.tvNumber = null;
        target.tvCommit = null;
        target.etInputs = null;

        // Removing the listener drops the anonymous class's captured reference to target, so the
        // view no longer holds the activity.
        view2131230792.setOnClickListener(null);
        view2131230792 = null;

        this.target = null;
    }
}
