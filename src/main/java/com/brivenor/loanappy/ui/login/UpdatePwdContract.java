/*
 * Pairs the password-change screen with its presenter: the view exposes the old and new password
 * text, and the presenter sends the change through updatePwd.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface UpdatePwdContract {

    interface View extends IView {
        String getOldPwd();
        String getNewPwd();
    }

    interface Presenter extends IPresenter<View> {
        void updatePwd();
    }
}
