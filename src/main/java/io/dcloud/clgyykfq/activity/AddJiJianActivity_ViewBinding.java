/*
 * Connects AddJiJianActivity's seven input fields and title views to the layout by id and sends
 * clicks on the commit view to commitBtn through a debouncing listener. unbind clears those fields
 * and the listener and throws if called a second time.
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

public class AddJiJianActivity_ViewBinding<T extends AddJiJianActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View view2131230801;

    public AddJiJianActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSendName = Utils.findRequiredViewAsType(source, R.id.activity_add_ji_jian_et_send_name, "field 'etSendName'", EditText.class);
        target.etSendPhone = Utils.findRequiredViewAsType(source, R.id.activity_add_ji_jian_et_send_phone, "field 'etSendPhone'", EditText.class);
        target.etSendAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_ji_jian_et_send_address, "field 'etSendAddress'", EditText.class);
        target.etRecName = Utils.findRequiredViewAsType(source, R.id.activity_add_ji_jian_et_rec_name, "field 'etRecName'", EditText.class);
        target.etRecPhone = Utils.findRequiredViewAsType(source, R.id.activity_add_ji_jian_et_rec_phone, "field 'etRecPhone'", EditText.class);
        target.etRecAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_ji_jian_et_rec_address, "field 'etRecAddress'", EditText.class);
        target.etCargo = Utils.findRequiredViewAsType(source, R.id.activity_add_ji_jian_et_cargo, "field 'etCargo'", EditText.class);
        // The commit view is looked up only for its click; the activity keeps no field for it, so
        // commitBtn receives it as the v argument it disables.
        view = Utils.findRequiredView(source, R.id.activity_add_ji_jian_tv_commit, "method 'commitBtn'");
        view2131230801 = view;
        // Debouncing filters rapid double taps before commitBtn's own 1500 ms disable takes over.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitBtn(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvTitle = null;
        target.etSendName = null;
        target.etSendPhone = null;
        target.etSendAddress = null;
        target.etRecName = null;
        target.etRecPhone = null;
        target.etRecAddress = null;
        target.etCargo = null;

        // Clearing the listener releases its captured reference to target.
        view2131230801.setOnClickListener(null);
        view2131230801 = null;

        this.target = null;
    }
}
