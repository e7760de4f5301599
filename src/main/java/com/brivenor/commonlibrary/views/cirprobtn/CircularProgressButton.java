/*
 * A Button that, while its progress lies between 1 and 99, disables itself and draws a spinning
 * 270-degree arc in its text colour instead of its text. setProgress stores the value, toggles the
 * enabled state and requests a redraw; onDraw either defers to normal Button drawing or paints the
 * arc and schedules the next frame, advancing the start angle each time.
 */
package com.brivenor.commonlibrary.views.cirprobtn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 带圆形进度的按钮：progress 为 0 时是普通按钮；1~99 时不可点击，文字换成转动的圆弧
 */
public class CircularProgressButton extends Button {

    private int mProgress;
    /**
     * Angle in degrees where the next arc starts; it moves 8 degrees each frame and wraps at 360.
     */
    private float mStartAngle;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // A 3dp line width, converted with the screen density.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * 进度一律显示为转动的圆弧
     */
    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // 0, 100 and any value outside 1-99 re-enable the button and bring the text back on the
        // next draw.
        setEnabled(!isProgressing());
        invalidate();
    }

    private boolean isProgressing() {
        return mProgress > 0 && mProgress < 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isProgressing()) {
            super.onDraw(canvas);
            return;
        }
        // Radius is a quarter of the height, so a 48px-high button gets a 24px-wide circle centred
        // in the view.
        float radius = getHeight() / 4f;
        mRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        mPaint.setColor(getCurrentTextColor());
        canvas.drawArc(mRect, mStartAngle, 270, false, mPaint);
        mStartAngle = (mStartAngle + 8) % 360;
        // Requests the next frame at once, so the arc keeps turning while progress stays in 1-99;
        // once it leaves that range the early return ends the loop.
        postInvalidateOnAnimation();
    }
}
