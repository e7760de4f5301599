/*
 * Shows messages as Android toasts while reusing one cached Toast per style, so rapid repeated
 * calls update the visible toast instead of stacking new ones. Each toast is created lazily on its
 * first call from CommonUtil.mBaseContext, which must hold a Context by then. Later calls only
 * rewrite the text and icon and call show() again; gravity, duration and layout stay as set at
 * creation.
 */
package com.brivenor.commonlibrary.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivenor.commonlibrary.R;

/**
 *
 * 吐司工具类(防止吐司频繁显示)
 *
 */
public class ToastUtil {

    /**
     * Plain toast, created with LENGTH_LONG on first use and reused afterwards.
     */
    private static Toast toast;

    //自定义吐司
    private static Toast customToast;

    //自定义吐司(长)
    private static Toast customToastLong;

    public static void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(CommonUtil.mBaseContext, text, Toast.LENGTH_LONG);
        } else {
            // Reusing the instance replaces the text of a toast already on screen rather than
            // queuing another.
            toast.setText(text);
        }
        toast.show();
    }

    public static void showToast(String message,int iconRes) {
        if (customToast == null) {
            LayoutInflater inflater = LayoutInflater.from(CommonUtil.mBaseContext);
            // Inflated with a null root, so the layout's own root layout params are not applied.
            View customView = inflater.inflate(R.layout.dialog_message, null);
            ImageView iv_icon = (ImageView) customView.findViewById(R.id.iv_icon_message);
            iv_icon.setBackgroundResource(iconRes);
            TextView tv_text = (TextView) customView.findViewById(R.id.tv_text_message);
            tv_text.setText(message);
            customToast = new Toast(CommonUtil.mBaseContext);
            customToast.setGravity(Gravity.CENTER, 0, 0);// 水平垂直居中
            customToast.setDuration(Toast.LENGTH_SHORT);
            customToast.setView(customView);
        } else {
            // getView returns the view set at creation, so the same icon and text views are
            // updated in place.
            View customView = customToast.getView();
            ImageView iv_icon = (ImageView) customView.findViewById(R.id.iv_icon_message);
            iv_icon.setBackgroundResource(iconRes);
            TextView tv_text = (TextView) customView.findViewById(R.id.tv_text_message);
            tv_text.setText(message);
        }
        customToast.show();
    }

    /**
     * Same as the icon variant above, but kept in its own field so its LENGTH_LONG duration never
     * mixes with the short one.
     */
    public static void showToastLong(String message,int iconRes) {
        if (customToastLong == null) {
            LayoutInflater inflater = LayoutInflater.from(CommonUtil.mBaseContext);
            View customView = inflater.inflate(R.layout.dialog_message, null);
            ImageView iv_icon = (ImageView) customView.findViewById(R.id.iv_icon_message);
            iv_icon.setBackgroundResource(iconRes);
            TextView tv_text = (TextView) customView.findViewById(R.id.tv_text_message);
            tv_text.setText(message);
            customToastLong = new Toast(CommonUtil.mBaseContext);
            customToastLong.setGravity(Gravity.CENTER, 0, 0);// 水平垂直居中
            customToastLong.setDuration(Toast.LENGTH_LONG);
            customToastLong.setView(customView);
        } else {
            View customView = customToastLong.getView();
            ImageView iv_icon = (ImageView) customView.findViewById(R.id.iv_icon_message);
            iv_icon.setBackgroundResource(iconRes);
            TextView tv_text = (TextView) customView.findViewById(R.id.tv_text_message);
            tv_text.setText(message);
        }
        customToastLong.show();
    }

}
