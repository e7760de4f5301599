/*
 * Darkens an ARGB color by scaling each of its red, green and blue channels to 90%.
 */
package com.brivenor.commonlibrary.utils;

import android.graphics.Color;

public class ColorUtil {
    /**
     * 颜色加深处理
     */
    public static int colorBurn(int RGBValues) {
        int alpha = RGBValues >> 24;
        int red = RGBValues >> 16 & 0xFF;
        int green = RGBValues >> 8 & 0xFF;
        int blue = RGBValues & 0xFF;
        // Floored, so a channel of 200 becomes 180 and 255 becomes 229.
        red = (int) Math.floor(red * (1 - 0.1));
        green = (int) Math.floor(green * (1 - 0.1));
        blue = (int) Math.floor(blue * (1 - 0.1));
        return Color.rgb(red, green, blue);
    }
}
