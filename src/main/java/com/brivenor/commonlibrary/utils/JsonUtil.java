/*
 * Small JSON helpers: reading one top-level field as text with org.json, and serialising any
 * object with one shared Gson instance.
 */
package com.brivenor.commonlibrary.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 工具类
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 取 json 中某个字段的值(数字等按字符串返回，如 -1 → "-1")；不是 json 时返回 null
     */
    public static String getFieldValue(String json, String field) {
        try {
            // optString turns any value into text and returns "" when the field is missing, so
            // null here means the input did not parse as a JSON object.
            return new JSONObject(json).optString(field);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 对象转 json(用于打印日志)
     */
    public static String parseBeanToJson(Object obj) {
        // Uses Gson's default settings, so null fields are left out of the output.
        return gson.toJson(obj);
    }
}
