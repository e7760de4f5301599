/*
 * Pairs the credit screen's view, which supplies its launch intent, with a presenter that loads
 * the verification image and submits the authorization.
 */
package com.brivenor.loanappy.ui.credit;

import android.content.Intent;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

/**
 * 征信授权
 */

public interface CreditContract {

    interface View extends IView {

        Intent activityGetIntent();

    }

    interface Presenter extends IPresenter<CreditContract.View> {

        void getVerifyCode();

        void creditAuth();
    }
}
