/*
 * Declares empty View and Presenter contracts for the personal-assets screen, based on IView and
 * IPresenter.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

/**
 * 个人资产
 */
public interface PersonAssetsContract {

    interface View extends IView{

    }

    interface Presenter extends IPresenter<View>{

    }
}
