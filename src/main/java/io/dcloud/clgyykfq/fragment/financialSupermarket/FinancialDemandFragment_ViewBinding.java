/*
 * Generated ButterKnife binding for FinancialDemandFragment. The constructor finds five EditTexts
 * and the commit view by id in the inflated layout. It stores the text fields on the target
 * fragment and routes commit clicks to target.onCommit through a debouncing listener. unbind
 * reverses all of this: it nulls the fragment's fields, removes the click listener and drops the
 * target, so a second unbind throws.
 */
package io.dcloud.clgyykfq.fragment.financialSupermarket;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class FinancialDemandFragment_ViewBinding<T extends FinancialDemandFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that it already ran.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvCommit;

  public FinancialDemandFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or is not an EditText, and
    // the quoted field name goes into that failure message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_tel, "field 'etTel'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_address, "field 'etAddress'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_money, "field 'etMoney'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.fragment_financial_demand_et_intro, "field 'etIntro'", EditText.class);
    tvCommit = Utils.findRequiredView(source, R.id.fragment_financial_demand_tv_commit, "method 'onCommit'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not normally
    // submit the form twice.
    tvCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommit(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etTel = null;
    target.etAddress = null;
    target.etMoney = null;
    target.etIntro = null;

    tvCommit.setOnClickListener(null);
    tvCommit = null;

    this.target = null;
  }
}
