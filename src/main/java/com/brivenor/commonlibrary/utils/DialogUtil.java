/*
 * Builds and tracks the AlertDialogs for one Context: a reusable prompt, list pickers and an
 * update dialog with a download bar. Each kind is kept in its own field so later calls can dismiss
 * it, show it or push progress into it. Choices reach callers through the shared DialogInterface:
 * sure with a tapped index or null, cancel with null. The add-info picker is built and shown in
 * two separate calls, and the update dialog must be shown before setUpdateProgress is used.
 */
package com.brivenor.commonlibrary.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivenor.commonlibrary.R;
import com.brivenor.commonlibrary.utils.interfaces.DialogInterface;
import com.brivenor.loanappy.view.UpdateAppDialogProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗工具类，context 须为 Activity
 */
public class DialogUtil {

    /**
     * Used to build every dialog and to inflate the update layout; showing a dialog needs a
     * window, hence an Activity.
     */
    private Context mContext;

    // 提示弹窗，同一实例可反复使用
    private AlertDialog promptDialog;

    // 补件类型选择弹窗
    private AlertDialog selectAddInfoTypeDialog;

    // 升级弹窗
    private AlertDialog updateDialog;
    private UpdateAppDialogProgress updateProgress;

    public DialogUtil(Context context) {
        mContext = context;
    }

    /**
     * 提示弹窗，点击按钮回调 sure/cancel，由调用方关闭(promptDlgdismiss)
     *
     * @param cancelable 能否用返回键关闭
     */
    public void promptDlg(String msg, String title, String sureText, String cancelText, boolean cancelable, final DialogInterface dialogInterface) {
        // Closes any prompt still showing, so a new one never stacks on the old one.
        promptDlgdismiss();
        // Both buttons pass null to their callback.
        promptDialog = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(sureText, (dialog, which) -> dialogInterface.sure(null))
                .setNegativeButton(cancelText, (dialog, which) -> dialogInterface.cancel(null))
                .show();
    }

    public void promptDlgdismiss() {
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
    }

    /**
     * 拍照/相册/取消 选择弹窗，sure 回调点击的位置(Integer)，点击后关闭
     */
    public void selectTakePhotoDlg(List<String> items, final DialogInterface dialogInterface) {
        // A new dialog is built on each call and not stored, so nothing here can close it later.
        listDlg(items, null, dialogInterface).show();
    }

    /**
     * 创建补件类型选择弹窗(由 showSelectAddInfoTypeDlg 显示)，sure 回调点击的位置(Integer)，点击后关闭
     */
    public void selectAddInfoTypeDlg(ArrayList<String> items, String title, final DialogInterface dialogInterface) {
        // Only builds the dialog; showSelectAddInfoTypeDlg must follow, and each call replaces the
        // stored dialog.
        selectAddInfoTypeDialog = listDlg(items, title, dialogInterface);
    }

    /**
     * which is the tapped row's index, boxed to Integer for sure; a list dialog closes itself
     * after a row is tapped. items must not be null.
     */
    private AlertDialog listDlg(List<String> items, String title, final DialogInterface dialogInterface) {
        return new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> dialogInterface.sure(which))
                .create();
    }

    public void showSelectAddInfoTypeDlg() {
        // Throws NullPointerException unless selectAddInfoTypeDlg ran first on this instance.
        selectAddInfoTypeDialog.show();
    }

    /**
     * 升级弹窗：点击升级后回调 sure，弹窗保留并显示下载进度；点击取消回调 cancel；强制升级时不能取消
     *
     * @param verCode 新版本号
     * @param text    升级内容
     */
    public void showUpdataDlgCredit(String btnText, final DialogInterface dialogInterface, String verCode, String text, boolean isForceUpdate) {
        // Inflated with no parent because the dialog's own frame hosts it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        ((TextView) view.findViewById(R.id.tv_update_title)).setText("发现新版本(" + verCode + ")");
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(text);
        // Kept in a field so setUpdateProgress can reach the bar after this method returns.
        updateProgress = (UpdateAppDialogProgress) view.findViewById(R.id.update_progress);
        final View buttons = view.findViewById(R.id.ll_update_buttons);
        Button sure = (Button) view.findViewById(R.id.btn_update_sure);
        Button cancel = (Button) view.findViewById(R.id.btn_update_cancel);
        sure.setText(btnText);
        // The sure click swaps the buttons for the progress bar at 0 and leaves the dialog open,
        // so the caller can push progress and later call hideUpdataDlgCredit.
        sure.setOnClickListener(v -> {
            buttons.setVisibility(View.GONE);
            updateProgress.setVisibility(View.VISIBLE);
            updateProgress.setPb(0);
            dialogInterface.sure(null);
        });
        // A forced update hides cancel and, through setCancelable(false), also blocks the back key
        // and outside touches, leaving the user no control that closes the dialog.
        cancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        // Cancel only reports the tap; the dialog stays open until hideUpdataDlgCredit is called.
        cancel.setOnClickListener(v -> dialogInterface.cancel(null));
        updateDialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setCancelable(!isForceUpdate)
                .show();
    }

    /**
     * @param progress 0~100
     */
    public void setUpdateProgress(int progress) {
        // Needs showUpdataDlgCredit first; the value goes straight to the bar, e.g. 45 once 45% is
        // downloaded.
        updateProgress.setPb(progress);
    }

    public void hideUpdataDlgCredit() {
        // Does nothing when no update dialog was shown or it is already closed.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }
}
