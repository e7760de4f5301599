/*
 * Pairs the order-info screen with its presenter. The presenter offers getOrderInfo and
 * callCutsom, and the view takes the order bean through setData and passes activity results to the
 * complement page.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import android.content.Intent;

import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface AddCustomInfoContract {

    interface View extends IView {
        void setData(OrderDetailBean orderDetailBean);

        void complementInfoFragmentActResult(int requestCode, int resultCode, Intent intent);
    }

    interface Presenter extends IPresenter<View> {
        void getOrderInfo();

        void callCutsom();
    }
}
