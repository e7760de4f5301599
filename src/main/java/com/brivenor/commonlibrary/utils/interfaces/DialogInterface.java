package com.brivenor.commonlibrary.utils.interfaces;

/**
 * This shares its name with android.content.DialogInterface, so imports must pick the right one.
 */
public interface DialogInterface {
    /*
     * sure 点击确定 ；cancel 点击取消
     *
     */
    public void sure(Object obj);
    public void cancel(Object obj);
}
