/*
 * Parses JSON text into ExtendMap objects so that callers get its typed reads. parseMapData
 * expects one object, and parseMapListData expects an array of objects. Each result is a new,
 * mutable collection.
 */
package com.kear.mvp.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns JSON text into ExtendMaps. Null or blank text gives an empty map or list.
 */
public class ResponseParse {

    public static ExtendMap<String, Object> parseMapData(String json) {
        ExtendMap<String, Object> map = new ExtendMap<>();
        // Blank text skips parsing, so the caller gets an empty map instead of an error.
        if (json != null && !json.trim().isEmpty()) {
            map.putAll(JSON.parseObject(json));
        }
        return map;
    }

    public static List<ExtendMap<String, Object>> parseMapListData(String json) {
        List<ExtendMap<String, Object>> list = new ArrayList<>();
        if (json != null && !json.trim().isEmpty()) {
            JSONArray array = JSON.parseArray(json);
            for (int i = 0; i < array.size(); i++) {
                ExtendMap<String, Object> map = new ExtendMap<>();
                // A null array element becomes an empty map, so the list has as many entries as
                // the array.
                map.putAll(array.getJSONObject(i) == null ? new JSONObject() : array.getJSONObject(i));
                list.add(map);
            }
        }
        return list;
    }
}
