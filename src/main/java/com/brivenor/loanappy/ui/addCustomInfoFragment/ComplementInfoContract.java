/*
 * Defines what the supplementary-info screen and its presenter expose to each other. The presenter
 * starts authorisation flows, uploads and deletes order images, and submits the application. The
 * view answers queries such as photo count, the YHK value and the current order. It also adds or
 * removes image items, marks authorisation steps finished or unfinished, and scrolls to the
 * bottom.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface ComplementInfoContract {
    interface View extends IView {
        boolean isShowYHK();
        void addImg(AddInfoImg4AdapterBean addInfoImg);
        int getPhotoSize();

        void setUnfinishedYYS();

        void setFinishGJJ();

        void setFinishSB();

        void setFinishWY();

        void setFinishZX();

        void setFinishZMF();

        void setFinishYYS();

        void scrollToBottom();

        /**
         * deleteImg takes only the image id, while the presenter's deleteOrderInfoImg takes the
         * whole image item.
         */
        void deleteImg(String imgID);

        String getYHK();

        OrderDetailBean getOrderDetail();
    }

    interface Presenter extends IPresenter<ComplementInfoContract.View> {
        void checkStateYYS();
        void toAuthYYS();
        void toAuthTaobao();
        void toAuthJindong();
        /**
         * Takes the image item along with the loan remark, the apply_loan_key and the customer
         * number.
         */
        void uploadAddInfo(AddInfoImg4AdapterBean addInfoImg4AdapterBean, String loanRemark, String pid, String cust_no);

        void upToApply(String remark, String pid);

        void deleteOrderInfoImg(AddInfoImg4AdapterBean addInfoImg);

        void setOrderInfoBean(OrderDetailBean orderDetail);
    }


}
