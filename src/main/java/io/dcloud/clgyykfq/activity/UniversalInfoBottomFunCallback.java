/*
 * Handles the bottom bar's actions for the article screen: a text size change sets the WebView's
 * zoom, back finishes the activity, a link copy shows a toast, and share does nothing.
 */
package io.dcloud.clgyykfq.activity;

import io.dcloud.clgyykfq.activity.base.BaseActivity;

class UniversalInfoBottomFunCallback implements BaseActivity.BottomFunCallback {
  final UniversalInfoActivity activity;

  UniversalInfoBottomFunCallback(UniversalInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onAa(int textZoom) {
    activity.mWebView.getSettings().setTextZoom(textZoom);
  }

  @Override
  public void onBack() {
    activity.finish();
  }

  @Override
  public void onShare() {

  }

  @Override
  public void onLink(String url) {
    activity.centerToast("复制成功");
  }
}
