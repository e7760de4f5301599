/*
 * Shows an upgrade download bar: a ProgressBar, a percentage label and an indicator whose left
 * margin moves it along the bar. A global-layout listener records the bar's measured width, and
 * setPb turns a percentage into that margin. The percentage is clamped to 0 to 100 before use.
 */
package com.brivenor.loanappy.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.loanappy.R;

/**
 * 功能描述：升级提示进度条
 */
public class UpdateAppDialogProgress extends LinearLayout {
    private String TAG = "UpdateAppDialogProgress";

    private View layout;
    ProgressBar progressBar;
    TextView tv_pb;
    RelativeLayout indicator;

    private int indicator_ml;

    public UpdateAppDialogProgress(Context context) {
        this(context, null);
    }

    public UpdateAppDialogProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public UpdateAppDialogProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        layout = LayoutInflater.from(getContext()).inflate(R.layout.updateapp_dialog_progress, this);
        progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
        tv_pb = (TextView) layout.findViewById(R.id.tv_pb);
        indicator = (RelativeLayout) layout.findViewById(R.id.indicator);

        // The listener is never removed, so width is refreshed after every layout pass, for
        // example after a resize.
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = progressBar.getMeasuredWidth();
                LogUtil.i(TAG, "width:" + width);
            }
        });

    }

    private int width;

    public void setPb(int p) {
        if (p > 100) {
            p = 100;
        }
        if (p < 0) {
            p = 0;
        }
        // If setPb runs before the first layout callback, it falls back to the current measured
        // width, which may still be 0 and then puts the indicator at margin 0.
        if (width == 0) {
            width = progressBar.getMeasuredWidth();
        }
        // For a width of 600 and p of 35, the margin is 600 times 0.35, which is 210 pixels.
        indicator_ml = (int) (width * (p / 100f));
        // This cast requires the indicator's parent in updateapp_dialog_progress to be a
        // LinearLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        lp.leftMargin = indicator_ml;
        indicator.setLayoutParams(lp);
        tv_pb.setText(p + "%");
        progressBar.setProgress(p);
    }


}
