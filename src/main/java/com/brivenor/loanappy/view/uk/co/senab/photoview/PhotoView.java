/*
 * A plain ImageView subclass with only the layout-inflation constructor; it adds no behaviour of
 * its own.
 */
package com.brivenor.loanappy.view.uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * description: 查看大图用的图片控件，显示一张图片
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
