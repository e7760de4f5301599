/*
 * Draws a circular upload progress indicator at a fixed size computed from dp values in init().
 * onDraw paints an orange ring that starts at the top and sweeps the progress share of 360
 * degrees. Over the ring's centre it fills a background circle and draws two centred lines: a
 * large percentage and a small message. setProgress and setMsg store their value and call
 * postInvalidate, so they can be called from any thread and the next frame shows the new state.
 */
package com.brivenor.loanappy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.brivenor.commonlibrary.utils.DensityUtil;
import com.brivenor.loanappy.R;

/**
 * description:上传图片  进度条
 */
public class UpImgProgressView extends AppCompatTextView {
    private int radius = 0;
    private RectF rectF_pro;
    private int progressWidth = 0;
    private int proTextSize = 20;
    private int proTextColor = 0;
    private int proMsgTextSize = 12;
    private int proMsgTextColor = 0;
    private int bgColor = 0;
    private int proColor = 0;
    private int cProgress = 0;
    private Context context;
    private int jiange = 0;
    private String msg = "";

    private Paint paint_bg = new Paint();
    private Paint paint_pro = new Paint();
    private Paint paint_TvBig = new Paint();
    private Paint paint_TvSmall = new Paint();
    private int padding = 0;
    private int width = 0;

    public UpImgProgressView(Context context) {
        this(context, null);
    }

    public UpImgProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpImgProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        context = getContext();
        radius = DensityUtil.dp2px(context, 39);
        progressWidth = DensityUtil.dp2px(context, 12);
        padding = DensityUtil.dp2px(context, 20);
        jiange = DensityUtil.dp2px(context, 10);
        // Side of the square view: 39dp radius times two, plus the 12dp stroke, plus 20dp padding
        // on each side, gives 130dp.
        width = radius * 2 + progressWidth + padding * 2;

        paint_bg.setAntiAlias(true);
        paint_bg.setColor(context.getResources().getColor(R.color.progress_bg));

        paint_pro.setAntiAlias(true);
        paint_pro.setColor(context.getResources().getColor(R.color.base_orange));
        paint_pro.setStrokeWidth(progressWidth);
        paint_pro.setStyle(Paint.Style.STROKE);

        paint_TvBig.setAntiAlias(true);
        paint_TvBig.setColor(context.getResources().getColor(R.color.white));

        paint_TvSmall.setAntiAlias(true);
        paint_TvSmall.setColor(context.getResources().getColor(R.color.white));

        // The arc's bounds run from 20dp to 110dp, so their half-side is 45dp around the 65dp
        // centre. The 12dp stroke is centred on that edge and covers 39dp to 51dp from the centre.
        // The 39dp background circle therefore meets the ring's inner edge exactly.
        rectF_pro = new RectF(padding + 0, padding + 0, radius * 2 + progressWidth + padding, radius
                * 2 + progressWidth + padding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always reports the fixed square computed in
        // init().
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A progress of 25 gives 0.25 times 360, which is 90 degrees. Clamping keeps the arc
        // between empty and full, while the text still shows the raw value.
        float jiaodu = ((float) cProgress /100) * 360;
        if(jiaodu<0){
            jiaodu=0;
        }
        if(jiaodu>360){
            jiaodu=360;
        }
        //画角度弧线
        canvas.drawArc(rectF_pro,-90,jiaodu,false,paint_pro);
        //画背景圆
        canvas.drawCircle(width / 2, width / 2, radius, paint_bg);
        Rect rectTv1 = new Rect();
        // Both text sizes are stored in dp and converted to pixels on every draw.
        paint_TvBig.setTextSize(DensityUtil.dp2px(context, proTextSize));
        paint_TvBig.getTextBounds(this.getProgress(), 0, this.getProgress().length(), rectTv1);
        Rect rectTv2 = new Rect();
        paint_TvSmall.setTextSize(DensityUtil.dp2px(context, proMsgTextSize));
        paint_TvSmall.getTextBounds(msg, 0, msg.length(), rectTv2);
        // The two lines plus the jiange gap form one block centred on the view. The big text's
        // baseline sits at the block top plus its own height. For example, with heights 20 and 10,
        // a gap of 10 and a width of 390, the block top is 195 minus 20, which is 175, and the
        // baseline is 195.
        int tv1Y = (width / 2) - (rectTv1.height() + rectTv2.height() + jiange) / 2 + rectTv1.height();
        int tv1X = width / 2 - rectTv1.width() / 2;
        canvas.drawText(this.getProgress(), tv1X, tv1Y, paint_TvBig);

        // The second baseline is one small-text height plus the gap below the first, so the small
        // text's top sits jiange below the big text.
        int tv2Y = tv1Y + rectTv2.height() + jiange;
        int tv2X = width/2 - rectTv2.width() / 2;
        canvas.drawText(msg, tv2X, tv2Y, paint_TvSmall);
    }

    public String getProgress() {
        return cProgress + "%";
    }

    /**
     * No clamping is done here; out-of-range values are limited only for the arc in onDraw.
     */
    public void setProgress(int value) {
        cProgress = value;
        postInvalidate();
    }

    public void setMsg(String msg) {
        this.msg = msg;
        postInvalidate();
    }
}
