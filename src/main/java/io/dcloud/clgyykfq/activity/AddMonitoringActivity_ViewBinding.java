/*
 * Connects an AddMonitoringActivity to the views in a given layout tree and wires two click
 * handlers into it. The constructor looks up each view by resource id, casts it to the expected
 * widget type and stores it in the matching field of the target. It also registers click listeners
 * that forward to the target's onSelectDate and onCommit methods. unbind reverses all of this by
 * nulling every field and detaching both listeners. The instance is used once: it is built once,
 * then unbound once, and a second unbind throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * The type parameter lets a subclass of AddMonitoringActivity reuse this binder, because the field
 * writes only need the members declared on AddMonitoringActivity.
 */
public class AddMonitoringActivity_ViewBinding<T extends AddMonitoringActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value here means the bindings have
   * already been cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the date click listener, because target.et_00 is nulled
   * separately and cannot be relied on for that.
   */
  private View et00View;

  /**
   * The commit view has no field on the target, so this is the only reference through which unbind
   * can remove its listener.
   */
  private View commitView;

  /**
   * Precondition: source must contain every listed id. ButterKnife's required lookups throw an
   * IllegalStateException naming the quoted field or method if one is missing, so the whole
   * binding fails rather than leaving a field null.
   */
  public AddMonitoringActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two views that need both a lookup and a listener; the other views go straight
    // into target fields.
    View view;
    // findRequiredViewAsType finds and casts in one step; a view of the wrong widget type also
    // fails with an exception.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // et_00 serves both as a field and as a click source, so it is fetched once as a plain View,
    // cast for the field, and kept for the listener. This avoids a second lookup.
    view = Utils.findRequiredView(source, R.id.activity_add_monitoring_et_00, "field 'et_00' and method 'onSelectDate'");
    target.et_00 = Utils.castView(view, R.id.activity_add_monitoring_et_00, "field 'et_00'", EditText.class);
    et00View = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // finished being handled, so a quick double tap runs onSelectDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so the handler receives the same EditText that is
        // stored in et_00.
        target.onSelectDate(v);
      }
    });
    // The remaining inputs are bound in numeric order, and each _1 and _2 variant follows its base
    // number; that order is mirrored in etInputs below.
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_01, "field 'et_01'", EditText.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_02, "field 'et_02'", EditText.class);
    target.et_03 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_03, "field 'et_03'", EditText.class);
    target.et_04 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_04, "field 'et_04'", EditText.class);
    target.et_05 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_05, "field 'et_05'", EditText.class);
    target.et_06 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_06, "field 'et_06'", EditText.class);
    target.et_07 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_07, "field 'et_07'", EditText.class);
    target.et_08 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_08, "field 'et_08'", EditText.class);
    target.et_09 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_09, "field 'et_09'", EditText.class);
    target.et_10 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_10, "field 'et_10'", EditText.class);
    target.et_11 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_11, "field 'et_11'", EditText.class);
    target.et_12 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_12, "field 'et_12'", EditText.class);
    target.et_13 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_13, "field 'et_13'", EditText.class);
    target.et_14 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_14, "field 'et_14'", EditText.class);
    target.et_15 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_15, "field 'et_15'", EditText.class);
    target.et_16 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_16, "field 'et_16'", EditText.class);
    target.et_17 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_17, "field 'et_17'", EditText.class);
    target.et_18 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_18, "field 'et_18'", EditText.class);
    target.et_19 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19, "field 'et_19'", EditText.class);
    target.et_19_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19_1, "field 'et_19_1'", EditText.class);
    target.et_19_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19_2, "field 'et_19_2'", EditText.class);
    target.et_20 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_20, "field 'et_20'", EditText.class);
    target.et_21 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21, "field 'et_21'", EditText.class);
    target.et_21_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21_1, "field 'et_21_1'", EditText.class);
    target.et_21_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21_2, "field 'et_21_2'", EditText.class);
    target.et_22 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_22, "field 'et_22'", EditText.class);
    target.et_23 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_23, "field 'et_23'", EditText.class);
    // Text labels exist only for numbers 18 through 21 and their variants, with no matching
    // EditText for tv_18 beyond et_18 itself.
    target.tv_18 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_18, "field 'tv_18'", TextView.class);
    target.tv_19 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_19, "field 'tv_19'", TextView.class);
    target.tv_19_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_19_1, "field 'tv_19_1'", TextView.class);
    target.tv_19_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_19_2, "field 'tv_19_2'", TextView.class);
    target.tv_20 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_20, "field 'tv_20'", TextView.class);
    target.tv_21 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_21, "field 'tv_21'", TextView.class);
    target.tv_21_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_21_1, "field 'tv_21_1'", TextView.class);
    target.tv_21_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_tv_21_2, "field 'tv_21_2'", TextView.class);
    // Radio groups and check boxes cover items 24 to 29; the four cb_25 boxes are separate fields,
    // not an array.
    target.rg_24 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_24, "field 'rg_24'", RadioGroup.class);
    target.cb_25_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_1, "field 'cb_25_1'", CheckBox.class);
    target.cb_25_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_2, "field 'cb_25_2'", CheckBox.class);
    target.cb_25_3 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_3, "field 'cb_25_3'", CheckBox.class);
    target.cb_25_4 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_4, "field 'cb_25_4'", CheckBox.class);
    target.rg_26 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_26, "field 'rg_26'", RadioGroup.class);
    target.rg_27 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_27, "field 'rg_27'", RadioGroup.class);
    target.rg_28 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_28, "field 'rg_28'", RadioGroup.class);
    target.rg_29 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_29, "field 'rg_29'", RadioGroup.class);
    // The field name differs from its id suffix "scroll", so renaming either one means editing
    // this description string as well.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_scroll, "field 'scrollView'", ScrollView.class);
    // A method-only binding: the view is required, but no target field receives it.
    view = Utils.findRequiredView(source, R.id.activity_add_monitoring_tv_commit, "method 'onCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit(v);
      }
    });
    // Looks up the same 28 EditTexts again and collects them in field order: 24 for et_00 to et_23
    // plus four suffixed ones. Indexes shift after the variants, so index 20 is et_19_1, index 22
    // is et_20 and index 27 is et_23. Code that walks etInputs by position must account for this.
    target.etInputs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_00, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_01, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_02, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_03, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_04, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_05, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_06, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_07, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_08, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_09, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_10, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_11, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_12, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_13, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_14, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_15, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_16, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_17, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_18, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19_1, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19_2, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_20, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21_1, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21_2, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_22, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_23, "field 'etInputs'", EditText.class));
  }

  /**
   * Clears everything the constructor set up; call it once when the activity's views are no longer
   * in use.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The guard makes a repeated unbind fail loudly instead of throwing a NullPointerException
    // partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the view tree, so the views can be
    // collected even while the activity object itself is still referenced.
    target.toolbar = null;
    target.tvTitle = null;
    target.et_00 = null;
    target.et_01 = null;
    target.et_02 = null;
    target.et_03 = null;
    target.et_04 = null;
    target.et_05 = null;
    target.et_06 = null;
    target.et_07 = null;
    target.et_08 = null;
    target.et_09 = null;
    target.et_10 = null;
    target.et_11 = null;
    target.et_12 = null;
    target.et_13 = null;
    target.et_14 = null;
    target.et_15 = null;
    target.et_16 = null;
    target.et_17 = null;
    target.et_18 = null;
    target.et_19 = null;
    target.et_19_1 = null;
    target.et_19_2 = null;
    target.et_20 = null;
    target.et_21 = null;
    target.et_21_1 = null;
    target.et_21_2 = null;
    target.et_22 = null;
    target.et_23 = null;
    target.tv_18 = null;
    target.tv_19 = null;
    target.tv_19_1 = null;
    target.tv_19_2 = null;
    target.tv_20 = null;
    target.tv_21 = null;
    target.tv_21_1 = null;
    target.tv_21_2 = null;
    target.rg_24 = null;
    target.cb_25_1 = null;
    target.cb_25_2 = null;
    target.cb_25_3 = null;
    target.cb_25_4 = null;
    target.rg_26 = null;
    target.rg_27 = null;
    target.rg_28 = null;
    target.rg_29 = null;
    target.scrollView = null;
    // The array holds the same EditText objects as the individual fields, so both the fields and
    // the array have to be cleared to release them.
    target.etInputs = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    et00View.setOnClickListener(null);
    et00View = null;
    commitView.setOnClickListener(null);
    commitView = null;

    // Done last, so the null check at the top of unbind only reports cleared bindings after every
    // step above has run.
    this.target = null;
  }
}
