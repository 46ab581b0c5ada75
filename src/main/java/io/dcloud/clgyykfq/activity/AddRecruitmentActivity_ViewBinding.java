/*
 * Binds AddRecruitmentActivity's views from its layout root and undoes that binding later. The
 * constructor finds each required view by id and fills the target's fields, including etSex and
 * etResume. It routes image taps to onUploadImage and commit taps to onCommit through debouncing
 * listeners. It then builds the eight-field etInputs array that justInput validates. unbind nulls
 * each field set here, removes both listeners, and throws if called a second time.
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

public class AddRecruitmentActivity_ViewBinding<T extends AddRecruitmentActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the image view so unbind can remove its click listener.
     */
    private View view2131230890;

    /**
     * Keeps the commit view so its listener can be removed. No target field points at it.
     */
    private View view2131230891;

    @UiThread
    public AddRecruitmentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_name, "field 'etName'", EditText.class);
        target.etSex = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_sex, "field 'etSex'", EditText.class);
        target.etStation = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_station, "field 'etStation'", EditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_money, "field 'etMoney'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_tel, "field 'etTel'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_address, "field 'etAddress'", EditText.class);
        target.etIntro = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_intro, "field 'etIntro'", EditText.class);
        target.etResume = Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_resume, "field 'etResume'", EditText.class);
        // Found without a type first because one view is both the ivHead field and the tap source
        // for onUploadImage.
        view = Utils.findRequiredView(source, R.id.activity_add_recruitment_iv_head, "field 'ivHead' and method 'onUploadImage'");
        target.ivHead = Utils.castView(view, R.id.activity_add_recruitment_iv_head, "field 'ivHead'", ImageView.class);
        view2131230890 = view;
        // Debounced, so rapid repeated taps do not reach onUploadImage as separate calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadImage(p0);
            }
        });
        // Only a click handler is needed for the commit view, so no target field is assigned.
        view = Utils.findRequiredView(source, R.id.activity_add_recruitment_tv_commit, "method 'onCommit'");
        view2131230891 = view;
        // Debounced, so rapid repeated taps do not reach onCommit as separate submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit(p0);
            }
        });

        // Eight entries in form order: name, sex, station, money, tel, address, intro, resume.
        // justInput checks them by index in this order, so the first empty one here is the one it
        // stops at. The sex field is included even though it is filled through a dialog.
        target.etInputs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_name, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_sex, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_station, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_money, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_tel, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_address, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_intro, "field 'etInputs'", EditText.class), Utils.findRequiredViewAsType(source, R.id.activity_add_recruitment_et_resume, "field 'etInputs'", EditText.class));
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
        target.etSex = null;
        target.etStation = null;
        target.etMoney = null;
        target.etTel = null;
        target.etAddress = null;
        target.etIntro = null;
        target.etResume = null;
        target.ivHead = null;
        target.etInputs = null;

        // Removes the listeners before dropping the references, so the views no longer call into
        // the target.
        view2131230890.setOnClickListener(null);
        view2131230890 = null;
        view2131230891.setOnClickListener(null);
        view2131230891 = null;

        this.target = null;
    }
}
