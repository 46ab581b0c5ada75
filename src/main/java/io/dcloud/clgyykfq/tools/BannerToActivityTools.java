/*
 * Opens AllInformationActivity for a banner tap, passing the given id and a fixed site value of
 * "8" as extras. One static entry point builds the bundle, and a private helper starts the
 * activity from the caller's Activity.
 */
package io.dcloud.clgyykfq.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.dcloud.clgyykfq.activity.AllInformationActivity;

public class BannerToActivityTools {

    /**
     * 首页轮播点击,跳转内部详情页面
     *
     * @param linkModel
     */
    public static void onBannerToActivity(Activity mActivity,int linkModel,String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putString("site","8");

        forward(mActivity,AllInformationActivity.class,bundle);
    }


    private static void forward(Activity mActivity, Class<?> Clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mActivity, Clz);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

}
