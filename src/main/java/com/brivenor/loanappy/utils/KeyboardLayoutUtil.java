/*
 * Keeps a chosen child view above the soft keyboard by scrolling a root view. A global layout
 * listener on the root compares the root view's height with the bottom of the visible window frame
 * on every layout pass. When more than 300 pixels are hidden, the root scrolls up by how far the
 * child's bottom sits below that frame, plus the caller's offset; otherwise the scroll returns to
 * 0.
 */
package com.brivenor.loanappy.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardLayoutUtil {


    /**
     * 控制键盘弹起布局
     *
     * @param root       布局
     * @param chiled     当键盘被弹起时 scroll滚动到指定的view；
     * @param ortherHeight 滚动位置所需要的距离微调
     */
    public static void controlKeyboardLayout(final View root, final View chiled, final int ortherHeight) {

        try {
            // Only the registration is inside the try; exceptions thrown later inside
            // onGlobalLayout are not caught by it.
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 应用可以显示的区域(窗体内容区域)
                            Rect r = new Rect();
                            root.getWindowVisibleDisplayFrame(r);

                            // 被遮挡的高度=根视图高度-可见区域下边缘
                            int screenHeight = root.getRootView().getHeight();
                            int heightDifference = screenHeight - r.bottom;
                            Log.i("aaa", "显示rootInvisibleHeight：" + heightDifference);

                            // A hidden gap of 300 pixels or less is treated as keyboard hidden.
                            if (heightDifference > 300) {
                                int[] location = new int[2];
                                chiled.getLocationInWindow(location);
                                // Example: a child at y 900 with height 100 and a visible bottom
                                // of 700 gives 300, so the root scrolls to 300 plus ortherHeight.
                                // A child whose bottom is already above 700 gives no scroll.
                                int srollHeight = (location[1] + chiled.getHeight()) - r.bottom;
                                if (srollHeight > 0) {
                                    root.scrollTo(0, srollHeight + ortherHeight);
                                    root.postInvalidate();
                                    Log.i("aaa", "srollHeight：" + srollHeight);
                                }
                            } else {
                                // Resets the scroll whenever the hidden gap falls to 300 or below.
                                root.scrollTo(0, 0);
                                Log.i("aaa", "隐藏");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
