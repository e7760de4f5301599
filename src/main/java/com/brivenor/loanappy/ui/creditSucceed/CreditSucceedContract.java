/*
 * Pairs a view that can return an Intent with a presenter typed to that view, and adds nothing
 * else to IView and IPresenter.
 */
package com.brivenor.loanappy.ui.creditSucceed;

import android.content.Intent;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface CreditSucceedContract {

    interface View extends IView {
        Intent activityGetIntent();

    }

    interface Presenter extends IPresenter<CreditSucceedContract.View> {

    }
}
