/*
 * Pairs the report screen's view, which exposes its launching intent, with a presenter that
 * prefills the form and sends it.
 */
package com.brivenor.loanappy.ui.creditReport;

import android.content.Intent;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface CreditReportContract {
    interface View extends IView {
        Intent activityGetIntent();
    }

    interface Presenter extends IPresenter<View> {

        void creditInfo();

        void initView();
    }
}
