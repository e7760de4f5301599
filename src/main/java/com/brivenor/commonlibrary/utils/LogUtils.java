/*
 * Wraps android.util.Log, prefixing every tag with a fixed string and logging only while ENABLE is
 * true.
 */
package com.brivenor.commonlibrary.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";
    public static final boolean ENABLE = true;
    public static void d(String TAG, String text) {
        if (ENABLE)
            Log.d("zamai:" + TAG, text);
    }
    public static void e(String TAG, String text) {
        if (ENABLE)
            Log.e("zamai:" + TAG, text);
    }

    /**
     * The tag is the caller's simple class name, so obj must not be null; null or empty text logs
     * nothing.
     */
    public static void e(Object obj, String text) {
        if (ENABLE){
            if (!TextUtils.isEmpty(text)){
                Log.e("zamai:" + obj.getClass().getSimpleName(), text);
            }
        }
    }
}
