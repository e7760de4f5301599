/*
 * Defines the activation screen's two sides. The view exposes input getters, navigation, and the
 * code label's text, color and focus hooks. The presenter offers the account lookup, code request,
 * activation and forgot-password actions that the view's clicks and focus changes invoke.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface ActivateAccountContract {

    interface View extends IView {
        public String getAccount();

        public String getPassword();

        public void start2Activity(Class c);

        public void showPersionNo(String no);

        public void setYzmTime(String str);

        public void setYzmColor(int colorID);

        public void setAccountLoseFous();
    }

    interface Presenter extends IPresenter<ActivateAccountContract.View> {
        public void toForgetPwdActivity();

        public void findSalerBySalerNo();

        public void getYzm(String phone);

        public void activateAccount(String username,String password,String phoneNum,String phoneCode);

    }
}
