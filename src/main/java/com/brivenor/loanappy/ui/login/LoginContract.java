/*
 * Declares the two sides of the login screen. The view adds to IView a Class-based start2Activity,
 * result callbacks, an ImageView toggle and getters for user name and password; the presenter is
 * typed on this View, so attachView receives it.
 */
package com.brivenor.loanappy.ui.login;

import android.widget.ImageView;

import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface LoginContract {

    interface View extends IView {
        /**
         * Overloads IView's Intent-based start2Activity with a form that takes the target class.
         */
        void start2Activity(Class c);

        void onError();

        void onSuccess();

        void isShowX(boolean isShow, ImageView imageView);

        String getUserName();

        String getPassword();
    }

    /**
     * Typed on this View, so mView in a BasePresenter subclass has the login methods.
     */
    interface Presenter extends IPresenter<View> {
        void login();

        void toActivateAccount();

        boolean checkParamIsVail();

        void checkNewVersion();

        void checkIsLogin();

        void checkIsClient(DialogUtil myDialog);
    }
}
