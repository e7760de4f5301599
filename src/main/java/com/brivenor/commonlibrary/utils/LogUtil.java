/*
 * Thin wrappers over android.util.Log at error, info and debug levels; the one-argument forms log
 * under the tag "LogUtil".
 */
package com.brivenor.commonlibrary.utils;

import android.util.Log;

/**
 * 日志工具类，未指定 TAG 时使用默认 TAG
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
