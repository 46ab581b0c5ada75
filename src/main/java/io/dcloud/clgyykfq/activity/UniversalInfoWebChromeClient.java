/*
 * Mirrors the WebView's load progress in the article screen's progress bar: at 100 the bar is
 * hidden, and otherwise it is shown at the current value, so 60 shows it at 60.
 */
package io.dcloud.clgyykfq.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class UniversalInfoWebChromeClient extends WebChromeClient {
  final UniversalInfoActivity activity;

  UniversalInfoWebChromeClient(UniversalInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    //加载进度条
    if (newProgress == 100) {
      activity.progressBar.setVisibility(View.GONE);
    } else {
      activity.progressBar.setVisibility(View.VISIBLE);
      activity.progressBar.setProgress(newProgress);
    }
  }
}
