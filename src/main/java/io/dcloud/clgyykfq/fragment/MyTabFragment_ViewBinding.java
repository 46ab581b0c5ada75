/*
 * Connects MyTabFragment to its layout through ButterKnife. The constructor looks up each required
 * view in the inflated source, stores nine of them in the fragment's fields and attaches a
 * debounced click listener to eighteen, each forwarding the clicked view to a fragment method.
 * Four views get both a field and a listener: the head image, the login text, the logout row and
 * the project report row. The binding keeps its own reference to every clicked view so that unbind
 * can detach the listeners later. Unbind may run only once, and afterwards the fragment's bound
 * fields are null.
 */
package io.dcloud.clgyykfq.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.CircleImageView;

public class MyTabFragment_ViewBinding<T extends MyTabFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Each View field below holds a view that received a click listener and is kept only so unbind
   * can remove that listener. Views that are bound to a field but have no click handler are not
   * kept here.
   */
  private View ivHeadView;

  private View tvLoginView;

  private View llLogoutView;

  private View clProjectReportView;

  private View clClearCacheView;

  private View clMyServiceView;

  private View clMyPrivateView;

  private View clRevocationView;

  private View clMyBaomingView;

  private View clFeedbackView;

  private View clAboutMyView;

  private View clLinkClientView;

  private View clShareView;

  private View clSettingView;

  private View clMyCollectView;

  private View clMyCancelledView;

  private View ivAlterPassView;

  private View ivNotificationView;

  /**
   * Binding is eager. A missing id makes Utils.findRequiredView throw, and a view of the wrong
   * class makes castView throw, with the quoted field or method description in the message, so the
   * layout must contain every id below. The parameter is final because the anonymous listeners
   * call the fragment through it directly rather than through this.target.
   */
  public MyTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_iv_head, "field 'ivHead' and method 'uploadHead'");
    target.ivHead = Utils.castView(view, R.id.fragment_my_tab_iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After any
    // debounced click, further clicks on any of these views are ignored until the main thread
    // re-enables them, so a fast double tap calls uploadHead once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadHead(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_tv_login, "field 'tvLogin' and method 'toLogin'");
    target.tvLogin = Utils.castView(view, R.id.fragment_my_tab_tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin(p0);
      }
    });
    // These views only fill fields. findRequiredViewAsType finds and casts in one step, and no
    // View reference is kept because there is no listener to remove later.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.fragment_my_tab_tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.fragment_my_tab_tv_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.fragment_my_tab_tv_usertype, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_ll_logout, "field 'llLogout' and method 'logout'");
    target.llLogout = Utils.castView(view, R.id.fragment_my_tab_ll_logout, "field 'llLogout'", LinearLayoutCompat.class);
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_project_report, "field 'clProjectReport' and method 'projectReport'");
    target.clProjectReport = Utils.castView(view, R.id.fragment_my_tab_cl_project_report, "field 'clProjectReport'", ConstraintLayout.class);
    clProjectReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projectReport(p0);
      }
    });
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.fragment_my_tab_switch_push, "field 'switchPush'", Switch.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.fragment_my_tab_tv_version_name, "field 'tvVersionName'", TextView.class);
    // From here on the views only get listeners. The fragment has no field for them, so the
    // binding holds the only reference used to detach them.
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_clear_cache, "method 'clearCache'");
    clClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_my_service, "method 'onService'");
    clMyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onService(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_my_private, "method 'onPrivate'");
    clMyPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_revocation, "method 'onRevocation'");
    clRevocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRevocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_my_baoming, "method 'onBaoMing'");
    clMyBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaoMing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_feedback, "method 'onFeedback'");
    clFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedback(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_about_my, "method 'aboutMy'");
    clAboutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_link_client, "method 'linkClient'");
    clLinkClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkClient(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_share, "method 'shareApp'");
    clShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_setting, "method 'setting'");
    clSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_my_collect, "method 'myCollect'");
    clMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCollect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_cl_my_cancelled, "method 'cancelled'");
    clMyCancelledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelled(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_iv_alter_pass, "method 'alterPass'");
    ivAlterPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alterPass(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_tab_iv_notification, "method 'toNotification'");
    ivNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotification(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes a repeated call stop here. Without this check, the
    // already-null view fields below would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvLogin = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.tvType = null;
    target.llLogout = null;
    target.clProjectReport = null;
    target.switchPush = null;
    target.tvVersionName = null;

    // Removing each listener means the view no longer references the fragment through the
    // anonymous class that calls it.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    clProjectReportView.setOnClickListener(null);
    clProjectReportView = null;
    clClearCacheView.setOnClickListener(null);
    clClearCacheView = null;
    clMyServiceView.setOnClickListener(null);
    clMyServiceView = null;
    clMyPrivateView.setOnClickListener(null);
    clMyPrivateView = null;
    clRevocationView.setOnClickListener(null);
    clRevocationView = null;
    clMyBaomingView.setOnClickListener(null);
    clMyBaomingView = null;
    clFeedbackView.setOnClickListener(null);
    clFeedbackView = null;
    clAboutMyView.setOnClickListener(null);
    clAboutMyView = null;
    clLinkClientView.setOnClickListener(null);
    clLinkClientView = null;
    clShareView.setOnClickListener(null);
    clShareView = null;
    clSettingView.setOnClickListener(null);
    clSettingView = null;
    clMyCollectView.setOnClickListener(null);
    clMyCollectView = null;
    clMyCancelledView.setOnClickListener(null);
    clMyCancelledView = null;
    ivAlterPassView.setOnClickListener(null);
    ivAlterPassView = null;
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;

    this.target = null;
  }
}
