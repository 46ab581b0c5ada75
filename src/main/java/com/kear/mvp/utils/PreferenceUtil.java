/*
 * Saves and reads string values by key in one private SharedPreferences file that all callers
 * share.
 */
package com.kear.mvp.utils;

import android.content.Context;

/**
 * String records kept in the app's SharedPreferences.
 */
public class PreferenceUtil {

    private static final String NAME = "kear_mvp_records";

    public static void saveRecord(Context context, String key, String value) {
        // commit() writes synchronously before returning.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String readRecord(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
