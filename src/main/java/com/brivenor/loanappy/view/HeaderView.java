/*
 * Builds a reusable title bar by inflating header_layout into this LinearLayout and caching its
 * child views in fields, which are public so callers can also reach them directly. Every
 * constructor ends in init(), so the fields are filled before any setter can run. The show methods
 * set text or an image and make the matching container VISIBLE, the hide methods set it GONE, and
 * the listener methods attach clicks to the left area, the right image or the right text.
 */
package com.brivenor.loanappy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivenor.loanappy.R;

public class HeaderView extends LinearLayout {
    public LinearLayout container_leftImg, container_leftText, container_RightText, container_RightImg;
    public ImageView leftImg, rightImg;
    public TextView leftText, rightText, centerText;
    public View layout;
    private View fenge;

    public HeaderView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so init() runs exactly
        // once per instance.
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // With a non-null root, inflate attaches header_layout as a child and returns the root, so
        // layout is this view and findViewById below searches the inflated children.
        layout = LayoutInflater.from(getContext()).inflate(R.layout.header_layout, this);
        container_leftImg = (LinearLayout) layout.findViewById(R.id.container_leftImg);
        leftImg = (ImageView) layout.findViewById(R.id.leftImg);
        container_leftText = (LinearLayout) layout.findViewById(R.id.container_leftText);
        leftText = (TextView) layout.findViewById(R.id.leftText);
        centerText = (TextView) layout.findViewById(R.id.centerText);
        container_RightText = (LinearLayout) layout.findViewById(R.id.container_RightText);
        rightText = (TextView) layout.findViewById(R.id.rightText);
        container_RightImg = (LinearLayout) layout.findViewById(R.id.container_RightImg);
        rightImg = (ImageView) layout.findViewById(R.id.rightImg);
        fenge = layout.findViewById(R.id.fenge);
    }

    public void setLeftText(String text) {
        // Only this setter and setCenterText skip the update when their view was not found; the
        // others dereference their views directly.
        if (leftText != null) {
            leftText.setText(text);
            container_leftText.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftImg(int rid) {
        leftImg.setImageResource(rid);
        container_leftImg.setVisibility(View.VISIBLE);
    }

    public void setCenterText(String text) {
        if (centerText != null) {
            centerText.setText(text);
            centerText.setVisibility(View.VISIBLE);
        }
    }

    public void hideCenterText() {
        centerText.setVisibility(View.GONE);
    }

    public void showCenterText() {
        centerText.setVisibility(View.VISIBLE);
    }

    public void hideLeftText() {
        container_leftText.setVisibility(View.GONE);
    }

    public void hideLeftImg() {
        container_leftImg.setVisibility(View.GONE);
    }

    public void setRightImg(int rid) {
        rightImg.setImageResource(rid);
        container_RightImg.setVisibility(View.VISIBLE);
    }

    public void hideRightImg() {
        container_RightImg.setVisibility(View.GONE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        container_RightText.setVisibility(View.VISIBLE);
    }

    public void hideRightText() {
        container_RightText.setVisibility(View.GONE);
    }

    /**
     * The listener goes on both the containers and the inner views, so a tap on the icon, the
     * label or the padding around them all fire the same back action.
     */
    public void setBackOnClickListener(OnClickListener listener) {
        container_leftImg.setOnClickListener(listener);
        leftImg.setOnClickListener(listener);
        container_leftText.setOnClickListener(listener);
        leftText.setOnClickListener(listener);
    }

    public void setRightImgClickListener(OnClickListener listener) {
        container_RightImg.setOnClickListener(listener);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        container_RightText.setOnClickListener(listener);
    }

    /**
     * Safe to call when the layout has no view with id fenge; then nothing happens.
     */
    public void hideFengeLine() {
        if (fenge != null) {
            fenge.setVisibility(View.GONE);
        }
    }
}
