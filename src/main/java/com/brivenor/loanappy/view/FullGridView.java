/*
 * Replaces the height spec with AT_MOST of Integer.MAX_VALUE >> 2, a size small enough to leave
 * the spec's two mode bits clear, so the grid measures every row instead of being limited by a
 * scrolling parent.
 */
package com.brivenor.loanappy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * description: 嵌在 ScrollView 里时展开全部内容的 GridView
 */
public class FullGridView extends GridView {

    public FullGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
