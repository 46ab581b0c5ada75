/*
 * Connects AddAgencyServiceCommitActivity's view fields and click handlers to the views of its
 * layout, and clears them again. The constructor looks up each required view by id and assigns it
 * to the activity's field. It then wires the cover image to onUploadImage and the commit view to
 * onCommit through debounced listeners, and fills etInputs with the same six inputs. unbind
 * reverses all of this and works only once per binding.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class AddAgencyServiceCommitActivity_ViewBinding<T extends AddAgencyServiceCommitActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the cover image's click listener.
   */
  private View viewCover;

  /**
   * Kept so unbind can remove the commit view's click listener.
   */
  private View viewCommit;

  /**
   * source is the view holding the layout; each lookup fails with an error naming the field if its
   * id is missing or the view has the wrong type.
   */
  public AddAgencyServiceCommitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_name, "field 'etName'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_area, "field 'etArea'", EditText.class);
    target.etEntName = Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_entName, "field 'etEntName'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_person, "field 'etPerson'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_tel, "field 'etTel'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_intro, "field 'etIntro'", EditText.class);
    // The cover view is fetched once and serves both as the ivCover field and as the click target
    // for onUploadImage.
    view = Utils.findRequiredView(source, R.id.activity_add_agency_service_commit_iv_cover, "field 'ivCover' and method 'onUploadImage'");
    target.ivCover = Utils.castView(view, R.id.activity_add_agency_service_commit_iv_cover, "field 'ivCover'", ImageView.class);
    viewCover = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a quick double
    // tap does not open two popups or send two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_agency_service_commit_tv_commit, "method 'onCommit'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit(v);
      }
    });
    // This order is the index order used by justInput and ignoreIndex: 0 name, 1 area, 2
    // enterprise name, 3 person, 4 phone, 5 intro.
    target.etInputs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_name, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_area, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_entName, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_person, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_tel, "field 'etInputs'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_add_agency_service_commit_et_intro, "field 'etInputs'", EditText.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.etName = null;
    target.etArea = null;
    target.etEntName = null;
    target.etPerson = null;
    target.etTel = null;
    target.etIntro = null;
    target.ivCover = null;
    target.etInputs = null;

    // The listeners are removed so the views no longer hold a reference back to the activity
    // through them.
    viewCover.setOnClickListener(null);
    viewCover = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
