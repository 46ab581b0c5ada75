/*
 * Binds AddRecruitmentActivity2's views from a layout root and clears them again. The constructor
 * finds each required view by id and stores it in the target's fields. It routes taps on the image
 * to onUploadImage and on the commit view to onCommit, both through debouncing listeners. It also
 * builds etInputs from six edit fields. unbind may run only once after construction: it nulls
 * every field set here, removes both listeners, and throws if called again.
 */
package io.dcloud.clgyykfq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class AddRecruitmentActivity2_ViewBinding<T extends AddRecruitmentActivity2> implements Unbinder {
    protected T target;

    /**
     * Keeps the image view so unbind can remove its click listener.
     */
    private View view2131230880;

    /**
     * Keeps the commit view for the same reason. No target field points at it.
     */
    private View view2131230881;

    @UiThread
    public AddRecruitmentActivity2_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_name, "field 'etName'", EditText.class);
        target.etStation = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_station, "field 'etStation'", EditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_money, "field 'etMoney'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_tel, "field 'etTel'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_address, "field 'etAddress'", EditText.class);
        target.etIntro = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_intro, "field 'etIntro'", EditText.class);
        // Found without a type first because the same view serves as the ivHead field and as the
        // click source for onUploadImage.
        view = Utils.findRequiredView(source, R.id.activity_add_recruitment2_iv_head, "field 'ivHead' and method 'onUploadImage'");
        target.ivHead = Utils.castView(view, R.id.activity_add_recruitment2_iv_head, "field 'ivHead'", ImageView.class);
        view2131230880 = view;
        // DebouncingOnClickListener filters rapid repeated taps before forwarding them to the
        // target's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_add_recruitment2_tv_commit, "method 'onCommit'");
        view2131230881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit(p0);
            }
        });

        // Holds the same six edit views as the single fields, in the order name, station, money,
        // tel, address, intro. Any index-based check over the array depends on this order.
        target.etInputs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_name, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_station, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_money, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_tel, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_address, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment2_et_intro, "field 'etInputs'", EditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and fails at once instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvTitle = null;
        target.etName = null;
        target.etStation = null;
        target.etMoney = null;
        target.etTel = null;
        target.etAddress = null;
        target.etIntro = null;
        target.ivHead = null;
        target.etInputs = null;

        // Removes the listeners before dropping the references, so the views no longer call into
        // the target.
        view2131230880.setOnClickListener(null);
        view2131230880 = null;
        view2131230881.setOnClickListener(null);
        view2131230881 = null;

        this.target = null;
    }
}
