/*
 * Acts on a tapped advert that is described by a map: it reports the click to
 * AdvertClickPresenter, then navigates according to the map's "type". The constructor attaches
 * this object as the presenter's view, so presenter callbacks arrive here; the loading and result
 * callbacks do nothing with them.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.activity.X5WebViewActivity;
import io.dcloud.clgyykfq.mvp.advertClick.AdvertClickPresenter;
import io.dcloud.clgyykfq.mvp.advertClick.AdvertClickView;
import io.dcloud.clgyykfq.wxapi.WXTools;

public class AdGoToTools implements AdvertClickView {
    private Activity activity;
    AdvertClickPresenter advertClickPresenter;

    public AdGoToTools(Activity activity) {
        this.activity = activity;
        advertClickPresenter = new AdvertClickPresenter();
        advertClickPresenter.attachView(this);
    }

    public void adGoTo(ExtendMap<String,Object> map2){
        String id = map2.getString("id");
        String type = map2.getString("type");
        String mUrl = map2.getString("link");
        String title = map2.getString("title");
        // The click is reported by id before any navigation, for every type, including values that
        // match no case.
        advertClickPresenter.advertClick(id);

        // Type "1" opens WeChat through WXTools with username and link, "2" opens link in
        // X5WebViewActivity with the title, and "3" passes linkModel and link to
        // BannerToActivityTools, where link becomes the id extra.
        switch (type) {
            case "1":
                String username=map2.getString("username");
                WXTools.gotoWxChar3(activity, username, mUrl);
                break;
            case "2"://网址
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", mUrl);
                Intent intent = new Intent(activity, X5WebViewActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
            case "3":// banner内容
                int linkModel = map2.getInt("linkModel");
                BannerToActivityTools.onBannerToActivity(activity,linkModel,mUrl);
                break;
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void advertClickSuccess(String result) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }
}
