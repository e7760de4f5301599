/*
 * Sets one click listener on any number of views; empty varargs do nothing, and a null view
 * throws.
 */
package com.brivenor.loanappy.utils;

import android.view.View;

public class EventHelper {

    /**
     * 给多个控件设置同一个点击监听
     */
    public static void click(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
