/*
 * Binds the view with id jz_video into JzVideoPlayerActivity.jzvdStd and fails if it is absent or
 * not a JzvdStd. unbind clears that field and the target, so unbinding twice throws.
 */
package io.dcloud.clgyykfq.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import io.dcloud.clgyykfq.R;

public class JzVideoPlayerActivity_ViewBinding<T extends JzVideoPlayerActivity> implements Unbinder {
  protected T target;

  public JzVideoPlayerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jzvdStd = null;

    this.target = null;
  }
}
