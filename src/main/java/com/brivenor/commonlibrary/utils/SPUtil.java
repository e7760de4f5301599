/*
 * Stores and reads SharedPreferences values of several types by dispatching on the Java type:
 * Boolean, Integer, Long and Float go to their typed methods, and everything else is kept as a
 * string. The public overloads work on the "share_data" file; the package-private ones take a
 * SharedPreferences, which CommonUtil passes with its own file.
 */
package com.brivenor.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类，按默认值/存入值的类型读写
 */
public class SPUtil {
    /**
     * A different file from CommonUtil's "common_sp", so keys written through one are not visible
     * through the other.
     */
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        put(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, defaultObject);
    }

    /**
     * Double, String and other objects fall into the string branch via toString, so a Double 1.5
     * is saved as "1.5" and must be read back with a String default.
     */
    static void put(SharedPreferences sp, String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // null 时移除该 key
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk asynchronously; the new value is readable from memory right after
        // this call.
        editor.apply();
    }

    /**
     * The default's type picks the getter, so reading a key with a default of another type than
     * the one stored throws ClassCastException.
     */
    static Object get(SharedPreferences sp, String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null default returns null for a missing key.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
