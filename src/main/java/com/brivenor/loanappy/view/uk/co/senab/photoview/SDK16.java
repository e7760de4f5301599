package com.brivenor.loanappy.view.uk.co.senab.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * View.postOnAnimation needs API 16, so callers must check the SDK level before using this class.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {

    /**
     * Posts the runnable to run on the next animation frame.
     */
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
