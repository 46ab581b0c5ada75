package com.kear.mvp.utils;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A response object as a map, with typed reads. getString gives null for an absent key and
 * nested objects and lists as their JSON text; the number reads give 0 for an absent or
 * unreadable value.
 */
public class ExtendMap<K, V> extends HashMap<K, V> {

    public String getString(String key) {
        Object value = get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Map || value instanceof List) {
            return JSON.toJSONString(value);
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    public int getInt(String key) {
        return (int) getDouble(key);
    }

    public float getFloat(String key) {
        return (float) getDouble(key);
    }

    public double getDouble(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
