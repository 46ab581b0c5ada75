/*
 * Connects the views of a layout root to the fields of a MonitoringInfoActivity and wires two of
 * them to its click handlers, then undoes all of it on unbind. The constructor looks up each view
 * by id, checks its type and assigns it straight into the target's package-visible fields. The
 * date field et_00 forwards clicks to onSelectDate and the commit view forwards clicks to
 * onCommit. The 28 EditTexts are also gathered into the target's etInputs array. After unbind
 * every one of these fields is null again, and a second unbind call throws instead of running
 * twice.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * The type parameter lets the same binding fill in the fields of MonitoringInfoActivity or of any
 * subclass of it.
 */
public class MonitoringInfoActivity_ViewBinding<T extends MonitoringInfoActivity> implements Unbinder {
  /**
   * Holds the activity whose fields were filled in; unbind sets it to null and then uses that null
   * to detect a second call.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the date click listener from this view.
   */
  private View et00ClickView;

  /**
   * Kept only so that unbind can detach the commit click listener; the activity gets no field for
   * this view.
   */
  private View commitClickView;

  /**
   * Each findRequired lookup fails with an exception if the id is missing from source or the view
   * has the wrong type, and the quoted text names the field or method in that error message.
   */
  public MonitoringInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The view is fetched as a plain View first because the same object has to be cast to EditText
    // for et_00 and also get a click listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.activity_add_monitoring_et_00, "field 'et_00' and method 'onSelectDate'");
    target.et_00 = Utils.castView(view, R.id.activity_add_monitoring_et_00, "field 'et_00'", EditText.class);
    // Stored before the listener is attached so unbind can always reach the view that holds the
    // listener.
    et00ClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap does not open the date picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // activity reachable; unbind removes it for that reason.
        target.onSelectDate(clickedView);
      }
    });
    // The remaining text fields are plain lookups with no listeners; their values are read by the
    // activity itself.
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
    // The _1 and _2 variants of 19 and 21 are separate EditTexts, bound in order straight after
    // their base field.
    target.et_19_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19_1, "field 'et_19_1'", EditText.class);
    target.et_19_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_19_2, "field 'et_19_2'", EditText.class);
    target.et_20 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_20, "field 'et_20'", EditText.class);
    target.et_21 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21, "field 'et_21'", EditText.class);
    target.et_21_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21_1, "field 'et_21_1'", EditText.class);
    target.et_21_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_21_2, "field 'et_21_2'", EditText.class);
    target.et_22 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_22, "field 'et_22'", EditText.class);
    target.et_23 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_23, "field 'et_23'", EditText.class);
    // Each radio group and each of its buttons is bound as its own field, so the activity can
    // check either the group or a single button.
    target.rg_24 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_24, "field 'rg_24'", RadioGroup.class);
    target.rb_24_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_24_1, "field 'rb_24_1'", RadioButton.class);
    target.rb_24_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_24_2, "field 'rb_24_2'", RadioButton.class);
    // The four check boxes under 25 have no group field, so each one is bound and read on its own.
    target.cb_25_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_1, "field 'cb_25_1'", CheckBox.class);
    target.cb_25_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_2, "field 'cb_25_2'", CheckBox.class);
    target.cb_25_3 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_3, "field 'cb_25_3'", CheckBox.class);
    target.cb_25_4 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_cb_25_4, "field 'cb_25_4'", CheckBox.class);
    target.rg_26 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_26, "field 'rg_26'", RadioGroup.class);
    target.rb_26_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_26_1, "field 'rb_26_1'", RadioButton.class);
    target.rb_26_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_26_2, "field 'rb_26_2'", RadioButton.class);
    target.rb_26_3 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_26_3, "field 'rb_26_3'", RadioButton.class);
    target.rb_26_4 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_26_4, "field 'rb_26_4'", RadioButton.class);
    target.rg_27 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_27, "field 'rg_27'", RadioGroup.class);
    target.rb_27_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_27_1, "field 'rb_27_1'", RadioButton.class);
    target.rb_27_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_27_2, "field 'rb_27_2'", RadioButton.class);
    target.rb_27_3 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_27_3, "field 'rb_27_3'", RadioButton.class);
    target.rb_27_4 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_27_4, "field 'rb_27_4'", RadioButton.class);
    target.rb_27_5 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_27_5, "field 'rb_27_5'", RadioButton.class);
    target.rg_28 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_28, "field 'rg_28'", RadioGroup.class);
    target.rb_28_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_28_1, "field 'rb_28_1'", RadioButton.class);
    target.rb_28_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_28_2, "field 'rb_28_2'", RadioButton.class);
    target.rg_29 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rg_29, "field 'rg_29'", RadioGroup.class);
    target.rb_29_1 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_29_1, "field 'rb_29_1'", RadioButton.class);
    target.rb_29_2 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_29_2, "field 'rb_29_2'", RadioButton.class);
    target.rb_29_3 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_29_3, "field 'rb_29_3'", RadioButton.class);
    target.rb_29_4 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_29_4, "field 'rb_29_4'", RadioButton.class);
    target.rb_29_5 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_rb_29_5, "field 'rb_29_5'", RadioButton.class);
    // The commit view is looked up only as a View because the activity has no field for it; it
    // exists here just to carry the onCommit listener.
    view = Utils.findRequiredView(source, R.id.activity_add_monitoring_tv_commit, "method 'onCommit'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommit(clickedView);
      }
    });
    // These lookups return the same view objects already put into the et_ fields, so the array and
    // the fields point at the same EditTexts; the order follows the layout fields, so for example
    // etInputs[22] is et_20 because et_19_1 and et_19_2 take indexes 20 and 21.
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

  @Override
  public void unbind() {
    // Copying into a local lets the null check and all the clearing below work on one reference
    // while this.target is set to null at the end.
    T target = this.target;
    // A second unbind, or one made after the bindings were cleared, stops here with an
    // IllegalStateException instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting every view field to null drops the activity's references to the inflated views, so
    // any code that uses them after unbind sees null.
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
    target.rg_24 = null;
    target.rb_24_1 = null;
    target.rb_24_2 = null;
    target.cb_25_1 = null;
    target.cb_25_2 = null;
    target.cb_25_3 = null;
    target.cb_25_4 = null;
    target.rg_26 = null;
    target.rb_26_1 = null;
    target.rb_26_2 = null;
    target.rb_26_3 = null;
    target.rb_26_4 = null;
    target.rg_27 = null;
    target.rb_27_1 = null;
    target.rb_27_2 = null;
    target.rb_27_3 = null;
    target.rb_27_4 = null;
    target.rb_27_5 = null;
    target.rg_28 = null;
    target.rb_28_1 = null;
    target.rb_28_2 = null;
    target.rg_29 = null;
    target.rb_29_1 = null;
    target.rb_29_2 = null;
    target.rb_29_3 = null;
    target.rb_29_4 = null;
    target.rb_29_5 = null;
    // The array is cleared separately because it also refers to the same 28 EditTexts.
    target.etInputs = null;

    // Listeners are removed before the references are dropped, because once these fields are null
    // the views could no longer be reached to detach the listeners that capture the activity.
    et00ClickView.setOnClickListener(null);
    et00ClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;

    // Marks the binding as spent, which the check at the top of unbind relies on.
    this.target = null;
  }
}
