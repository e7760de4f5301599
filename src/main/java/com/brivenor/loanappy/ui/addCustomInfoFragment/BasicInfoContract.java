/*
 * Ties the basic-info screen's view and presenter types together; neither adds members beyond its
 * base interface.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface BasicInfoContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter<BasicInfoContract.View> {
    }
}
