/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncation, so
 * 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
 */
package com.brivenor.commonlibrary.utils;

import android.content.Context;

/**
 * 尺寸转换工具类
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
