/*
 * Holds packed ARGB color constants, with alpha in the top byte followed by red, green and blue,
 * for code that takes color ints. A translucent group uses alpha 0x80 and an opaque group uses
 * 0xFF. Each translucent name carries the same red, green and blue bytes as the opaque constant of
 * the same base name. The class holds only constants and cannot be instantiated.
 */
package com.brivenor.commonlibrary.utils;

/**
 * Colors 颜色整型值的常量(默认为透明度100%)
 *
 */
public final class ColorsUtil {

    public static final int TRANSPARENT = 0x00000000; //计算:0*256^3+0*256^2+0*256^1+0

    /**
     * Literals above 0x7FFFFFFF still compile as int and wrap to negative values, so BLACK equals
     * -16777216; compare colors by value, not by sign.
     */
    public static final int BLACK = 0xFF000000; //计算:(256-1)*256^3+0*256^2+0*256^1+0

    public static final int WHITE = 0xFFFFFFFF; //计算:(256-1)*256^3+(256-1)*256^2+(256-1)*256^1+(256-1)


    /**
     * 0x33 is 51, and 51/255 is exactly 0.2 alpha over white.
     */
    public static final int HIGHLIGHT = 0x33FFFFFF; //透明度: 20%; 类型: 高亮阴影

    /**
     * Same 0x33 alpha as HIGHLIGHT, but over black.
     */
    public static final int LOWLIGHT = 0x33000000; //透明度: 20%; 类型: 低亮阴影

    //透明度为50%
    public static final int BLACK_TRANSLUCENT = 0x80000000;
    /**
     * 0x80 is 128, so alpha is 128/255, about 50.2% rather than exactly half; BLUE_TRANSLUCENT
     * keeps BLUE's 0x0000FF color bytes.
     */
    public static final int BLUE_TRANSLUCENT = 0x800000FF;
    public static final int BLUE_DARK_TRANSLUCENT = 0x8000008B;
    public static final int BLUE_LIGHT_TRANSLUCENT = 0x8036A5E3;
    public static final int CHOCOLATE_TRANSLUCENT = 0x80D2691E;
    public static final int CYAN_TRANSLUCENT = 0x8000FFFF;
    public static final int CYAN_DARK_TRANSLUCENT = 0x80008B8B;
    public static final int FUCHSIA_TRANSLUCENT = 0x80FF00FF;
    public static final int GOLD_TRANSLUCENT = 0x80FFD700;
    public static final int GRAY_TRANSLUCENT = 0x80969696;
    public static final int GRAYWHITE_TRANSLUCENT = 0x80F2F2F2;
    public static final int GRAY_DARK_TRANSLUCENT = 0x80A9A9A9;
    public static final int GRAY_DIM_TRANSLUCENT = 0x80696969;
    public static final int GRAY_LIGHT_TRANSLUCENT = 0x80D3D3D3;
    public static final int GREEN_TRANSLUCENT = 0x8000FF00;
    public static final int GREEN_DARK_TRANSLUCENT = 0x80003300;
    public static final int GREEN_LIGHT_TRANSLUCENT = 0x80CCFFCC;
    public static final int ORANGERED_TRANSLUCENT = 0x80FF4500;
    public static final int ORANGE_TRANSLUCENT = 0x80FFA500;
    public static final int ORANGE_DARK_TRANSLUCENT = 0x80FF8800;
    public static final int ORANGE_LIGHT_TRANSLUCENT = 0x80FFBB33;
    public static final int PINK_TRANSLUCENT = 0x80FFC0CB;
    public static final int PURPLE_TRANSLUCENT = 0x80800080;
    public static final int RED_TRANSLUCENT = 0x80FF0000;
    public static final int RED_DARK_TRANSLUCENT = 0x808B0000;
    public static final int SILVER_TRANSLUCENT = 0x80C0C0C0;
    public static final int SKYBLUE_TRANSLUCENT = 0x8087CEEB;
    public static final int SKYBLUE_DARK_TRANSLUCENT = 0x8000BFFF;
    public static final int SKYBLUE_LIGHT_TRANSLUCENT = 0x8087CEFA;
    public static final int TOMATO_TRANSLUCENT = 0x80FF6347;
    /**
     * WHITE_TRANSLUCENT and BLACK_TRANSLUCENT pair with WHITE and BLACK defined above, not with
     * the opaque group below.
     */
    public static final int WHITE_TRANSLUCENT = 0x80FFFFFF;
    public static final int YELLOW_TRANSLUCENT = 0x80FFFF00;
    public static final int YELLOW_LIGHT_TRANSLUCENT = 0x80FFFFE0;

    /**
     * Opaque set with alpha 0xFF, so these colors draw with no blending.
     */
    public static final int BLUE = 0xFF0000FF;
    public static final int BLUE_DARK = 0xFF00008B;
    public static final int BLUE_LIGHT = 0xFF36A5E3;
    public static final int CHOCOLATE = 0xFFD2691E;
    public static final int CYAN = 0xFF00FFFF;
    public static final int CYAN_DARK = 0xFF008B8B;
    public static final int FUCHSIA = 0xFFFF00FF;
    public static final int GOLD = 0xFFFFD700;
    public static final int GRAY = 0xFF969696;
    public static final int GRAYWHITE = 0xFFF2F2F2;
    public static final int GRAY_DARK = 0xFFA9A9A9;
    public static final int GRAY_LIGHT = 0xFFD3D3D3;
    public static final int GRAY_DIM = 0xFF696969;
    public static final int GREEN = 0xFF00FF00;
    public static final int GREEN_DARK = 0xFF003300;
    public static final int GREEN_LIGHT = 0xFFCCFFCC;
    public static final int ORANGERED = 0xFFFF4500;
    public static final int ORANGE_DARK = 0xFFFF8800;
    public static final int ORANGE = 0xFFFFA500;
    public static final int ORANGE_LIGHT = 0xFFFFBB33;
    public static final int PINK = 0xFFFFC0CB;
    public static final int PURPLE = 0xFF800080;
    public static final int RED = 0xFFFF0000;
    public static final int RED_DARK = 0xFF8B0000;
    public static final int SILVER = 0xFFC0C0C0;
    public static final int SKYBLUE = 0xFF87CEEB;
    public static final int SKYBLUE_DARK = 0xFF00BFFF;
    public static final int SKYBLUE_LIGHT = 0xFF87CEFA;
    public static final int TOMATO = 0xFFFF6347;
    public static final int YELLOW = 0xFFFFFF00;
    public static final int YELLOW_LIGHT = 0xFFFFFFE0;


    /**
     * Throwing here also stops instantiation through reflection that bypasses private access.
     */
    private ColorsUtil() {
        throw new Error("Do not need instantiate!");
    }
}
