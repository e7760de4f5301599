/*
 * Draws a notification badge: a red anti-aliased circle centred in the view, with the view's text
 * drawn in white on top. onDraw does not call the superclass, so the TextView's own text rendering
 * never happens and this drawing replaces it. Text longer than two characters is shown as "99+",
 * so "7" stays as it is but "100" becomes "99+".
 */
package com.brivenor.loanappy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;

/**
 *description: 通知红色提示气球视图
 */
public class RedTipView extends AppCompatTextView {

    /**
     * 气球的背景色
     */
    private Paint bgpaint = new Paint();
    /**
     * 气球的文字
     */
    private Paint textPaint;

    private int baseX;
    private int baseY;

    public RedTipView(Context context) {
        this(context, null);
    }

    public RedTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bgpaint.setColor(Color.RED);
        bgpaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textPaint.setTextSize(getTextSize());
        String text = (String) getText();
        textPaint.setTextSize(getTextSize());
        Log.v("aaa", text + "***");
        if (text != null && text.length() > 2) {
            text = "99+";
        }
        // The radius is half the width, so the circle fills the view only when it is square.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, bgpaint);
        baseX = (int) (canvas.getWidth() / 2 - textPaint.measureText(text) / 2);
        // ascent is negative and descent positive, so half their sum is the offset from the
        // baseline to the middle of the glyphs; subtracting it centres the text vertically.
        baseY = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));
        canvas.drawText(text, baseX, baseY, textPaint);
    }
}
