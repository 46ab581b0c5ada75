/*
 * Connects ProductionResearchDockingActivity's layout to its fields: toolbar, title, two switch
 * texts, two lists, a search box, an empty-state text and two underline views. Both switch texts
 * are also click targets routed to the target's onSwitch. Each is found once as a View, cast for
 * its field and kept in a private field for unbind. unbind nulls every field, removes both
 * listeners and clears the target, after which another call throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class ProductionResearchDockingActivity_ViewBinding<T extends ProductionResearchDockingActivity> implements Unbinder {
  protected T target;

  /**
   * Copies of the tvSwitch1 and tvSwitch2 views, kept so unbind can still reach them after the
   * target fields are nulled.
   */
  private View viewTvSwitch1;

  private View viewTvSwitch2;

  public ProductionResearchDockingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The message names both the field and the method, so a missing view reports what depends on
    // it.
    view = Utils.findRequiredView(source, R.id.activity_production_research_docking_tv_switch1, "field 'tvSwitch1' and method 'onSwitch'");
    target.tvSwitch1 = Utils.castView(view, R.id.activity_production_research_docking_tv_switch1, "field 'tvSwitch1'", TextView.class);
    viewTvSwitch1 = view;
    // Both switches share onSwitch, which receives the clicked view and must tell the two apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_production_research_docking_tv_switch2, "field 'tvSwitch2' and method 'onSwitch'");
    target.tvSwitch2 = Utils.castView(view, R.id.activity_production_research_docking_tv_switch2, "field 'tvSwitch2'", TextView.class);
    viewTvSwitch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitch(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_production_research_docking_recycler, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.activity_production_research_docking_recycler2, "field 'recyclerView2'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.activity_production_research_docking_et_search, "field 'etSearch'", EditText.class);
    // Typed as AppCompatTextView, so the layout must declare that class or a subclass at this id.
    target.acTvNoContent = Utils.findRequiredViewAsType(source, R.id.activity_production_research_docking_ac_tv_no_content, "field 'acTvNoContent'", AppCompatTextView.class);
    // viewLine holds line1 then line2, in that order.
    target.viewLine = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.activity_production_research_docking_line1, "field 'viewLine'"),
        Utils.findRequiredView(source, R.id.activity_production_research_docking_line2, "field 'viewLine'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.tvSwitch1 = null;
    target.tvSwitch2 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.etSearch = null;
    target.acTvNoContent = null;
    target.viewLine = null;

    viewTvSwitch1.setOnClickListener(null);
    viewTvSwitch1 = null;
    viewTvSwitch2.setOnClickListener(null);
    viewTvSwitch2 = null;

    this.target = null;
  }
}
