package com.brivenor.loanappy.ui.orderDetail;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

/**
 * Pairs the order-detail view and presenter. The view adds nothing to IView, and the presenter
 * exposes setup and loading steps.
 */
public interface OrderDetailContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

        void initData();

        void initView();

        void initOrderDetailInfo();
    }
}
