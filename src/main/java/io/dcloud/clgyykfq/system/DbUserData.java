/*
 * Persists objects as JSON strings in the app's preferences, keyed by a name, and reads them back
 * with fastjson; the user record uses the key "T_User" for both setters and for the getter. Every
 * call goes through the CSGXApplication instance, so that application must exist before any of
 * these methods run.
 */
package io.dcloud.clgyykfq.system;

import com.alibaba.fastjson.JSON;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.PreferenceUtil;
import com.kear.mvp.utils.ResponseParse;

import io.dcloud.clgyykfq.bean.T_User;

public class DbUserData {
    public static void setT_user(String userJsonStr) {
        seveBeanByFastJson("T_User",userJsonStr);
    }

    public static void setT_user(T_User userBean) {
        seveBeanByFastJson("T_User",userBean);
    }

    public static T_User getT_User() {
        return getBeanByFastJson("T_User",T_User.class);
    }


    /**
     * 保存给定JsonStr到文件中
     *
     * @param fileName
     * @param jsonStr
     */
    public static void seveBeanByFastJson(String fileName, String jsonStr) {
        PreferenceUtil.saveRecord(CSGXApplication.getInstance(), fileName, jsonStr);
    }


    /**
     * 保存javabean对象到文件中
     *
     * @param fileName
     */
    public static void seveBeanByFastJson(String fileName, Object javabean) {
        PreferenceUtil.saveRecord(CSGXApplication.getInstance(),fileName,JSON.toJSONString(javabean));
    }

    /**
     * Reads the string saved under fileName, falling back to an empty string when nothing was
     * saved, and parses it with fastjson into an instance of clas.
     */
    public static <T> T getBeanByFastJson(String fileName, Class<T> clas) {
        String readRecord = PreferenceUtil.readRecord(CSGXApplication.getInstance(),fileName,"");
        return JSON.parseObject(readRecord, clas);
    }

    public static ExtendMap<String,Object> get_ExtendMapFastJson(String fileName){
        String readRecord = PreferenceUtil.readRecord(CSGXApplication.getInstance(),fileName,"");
        return ResponseParse.parseMapData(readRecord);
    }
}
