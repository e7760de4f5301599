/*
 * Pairs the forgot-password view and presenter: the presenter issues the reset, SMS-code and
 * account-lookup requests, while the view shows the code countdown and moves focus.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface ForgetPwdContract {
    interface View extends IView {
        String getAccount();

        String getPassword();

        void start2Activity( Class c);

        void showPersionNo(String no);

        void setYzmTime(String time);

        void setYzmColor(int colorID);

        void setAccountLoseFous();
    }

    interface Presenter extends IPresenter<View> {
        void resetPwd(String username, String password, String phoneNum, String phoneCode);

        void getYzm(String phone);

        void findSalerBySalerNo();
    }
}
