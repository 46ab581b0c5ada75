/*
 * Connects the views of a HomeTabFragment layout to the fragment's fields and click methods, and
 * later disconnects them. The constructor looks up each required view in the given root view,
 * casts it where a typed field needs it, and assigns it to the fragment. It also wires clickable
 * views to fragment methods, keeping each one in a private field. unbind() must be called once,
 * after the constructor, to null the fragment's fields and remove those listeners. A second call
 * throws.
 */
package io.dcloud.clgyykfq.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.AlwaysMarqueeTextView;
import io.dcloud.clgyykfq.view.AutoHeightViewPager;
import io.dcloud.clgyykfq.view.scroll.NoScrollListview;

/**
 * The type parameter lets the same binding fill the fields of HomeTabFragment or any subclass of
 * it.
 */
public class HomeTabFragment_ViewBinding<T extends HomeTabFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes, and unbind() uses null here to mean the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * This and the other eight private view fields each hold one view that got a click listener, so
   * unbind() can detach it. None is read for any other purpose.
   */
  private View view7f080252;

  private View view7f080244;

  private View view7f08024e;

  private View view7f080241;

  private View view7f0802bc;

  private View view7f08024a;

  private View view7f08024d;

  private View view7f08024f;

  private View view7f080250;

  /**
   * Every lookup runs against source, so source must be the inflated root containing all these
   * ids. Utils.findRequiredView throws if an id is missing, so binding fails at the first absent
   * view.
   */
  public HomeTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a lookup error for this one
    // view points at both uses.
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_tv_to_login, "field 'tvToLogin' and method 'toLogin'");
    target.tvToLogin = Utils.castView(view, R.id.fragment_home_tab_tv_to_login, "field 'tvToLogin'", TextView.class);
    view7f080252 = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind()
    // replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.fragment_economy_banner, "field 'mBanner'", Banner.class);
    target.llBannerIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_ll_banner_indicator, "field 'llBannerIndicator'", LinearLayout.class);
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_scroll, "field 'mainScroll'", ScrollView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_iv_red, "field 'ivRead'", ImageView.class);
    target.tvRedText = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_tv_red_text, "field 'tvRedText'", TextView.class);
    target.lvDynamic = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_lv_dynamic, "field 'lvDynamic'", NoScrollListview.class);
    target.lvNotification = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_lv_notification, "field 'lvNotification'", NoScrollListview.class);
    target.lvActivity = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_lv_activity, "field 'lvActivity'", NoScrollListview.class);
    target.rViewItem = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_rv_item, "field 'rViewItem'", RecyclerView.class);
    // These three are kept as plain View with no cast, so any view type in the layout is accepted.
    target.selView1 = Utils.findRequiredView(source, R.id.fragment_home_tab_view1, "field 'selView1'");
    target.selView2 = Utils.findRequiredView(source, R.id.fragment_home_tab_view2, "field 'selView2'");
    target.selView3 = Utils.findRequiredView(source, R.id.fragment_home_tab_view3, "field 'selView3'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_tv_marquee, "field 'tvMarquee'", AlwaysMarqueeTextView.class);
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_hsv, "field 'hsvScroll'", HorizontalScrollView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_chain_vp, "field 'mainViewPager'", AutoHeightViewPager.class);
    // The three "more" links share toMore, which receives the clicked view as p0 and must tell
    // them apart by it.
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_tv_dynamic_more, "method 'toMore'");
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_tv_notification_more, "method 'toMore'");
    view7f08024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_tv_activity_more, "method 'toMore'");
    view7f080241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    // Debounced like the others, so repeated quick taps on this link do not call typeToMore
    // several times.
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_type_more, "method 'typeToMore'");
    view7f0802bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeToMore(p0);
      }
    });
    // The four tab texts all go to selectTab with the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text1, "method 'selectTab'");
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text2, "method 'selectTab'");
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text3, "method 'selectTab'");
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_the_industrial_tv_text4, "method 'selectTab'");
    view7f080250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab(p0);
      }
    });
    // These are the same four views already bound to selectTab, found again and cast to TextView.
    // The array index follows the id order, so tvText[0] is text1 and tvText[3] is text4.
    target.tvText = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text1, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text2, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text3, "field 'tvText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_the_industrial_tv_text4, "field 'tvText'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check comes before any clearing, so a repeated call fails without touching the
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops it from holding views after they are gone, and
    // later access then shows up as a null reference.
    target.tvToLogin = null;
    target.refreshLayout = null;
    target.mBanner = null;
    target.llBannerIndicator = null;
    target.mainScroll = null;
    target.ivRead = null;
    target.tvRedText = null;
    target.lvDynamic = null;
    target.lvNotification = null;
    target.lvActivity = null;
    target.rViewItem = null;
    target.selView1 = null;
    target.selView2 = null;
    target.selView3 = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvMarquee = null;
    target.hsvScroll = null;
    target.mainViewPager = null;
    target.tvText = null;

    // Removing each listener breaks the view-to-fragment link made by the anonymous listeners. The
    // field is then dropped so this binding holds no views either.
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f08024e.setOnClickListener(null);
    view7f08024e = null;
    view7f080241.setOnClickListener(null);
    view7f080241 = null;
    view7f0802bc.setOnClickListener(null);
    view7f0802bc = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f080250.setOnClickListener(null);
    view7f080250 = null;

    // Cleared last, so the guard above only trips after a complete unbind.
    this.target = null;
  }
}
