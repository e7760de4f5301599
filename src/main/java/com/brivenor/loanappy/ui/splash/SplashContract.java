/*
 * Splash roles: the presenter chooses between the first-launch view, login and main, and the view
 * carries out each choice.
 */
package com.brivenor.loanappy.ui.splash;

import android.content.Context;

import com.brivenor.loanappy.ui.base.IPresenter;

public interface SplashContract {

    interface View {

        void showFirstView();

        void readyGoLogin();

        void readyGoMain();

    }

    interface Presenter extends IPresenter<View> {

        void checkIsFirstIn(Context context);

        void join();

    }
}
