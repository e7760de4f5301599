/*
 * Pairs the progress screen's view with its presenter. The presenter's getProgressInfo fetches
 * data for an id and delivers it through the view's setProgressInfo.
 */
package com.brivenor.loanappy.ui.showStatus;

import com.brivenor.loanappy.bean.OrderProgressBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface OrderProgressContract {

    interface View extends IView {

        public void setProgressInfo(OrderProgressBean opb);
    }

    interface Presenter extends IPresenter<OrderProgressContract.View> {

        public void getProgressInfo(String id);
    }
}
