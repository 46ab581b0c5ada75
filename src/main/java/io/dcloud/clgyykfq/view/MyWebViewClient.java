package io.dcloud.clgyykfq.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once a page has loaded, a tap on any of its images calls window.imagelistener.openImage with the
 * src attribute as written, the form FindHtmlAllImg returns.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imagelistener.openImage(this.getAttribute('src'));};}})()");
    }
}
