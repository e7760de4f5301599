/*
 * Presenter for the basic-info screen, adding nothing to BasePresenter's behaviour.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import com.brivenor.loanappy.ui.base.BasePresenter;

public class BasicInfoPresenter extends BasePresenter<BasicInfoContract.View>
        implements BasicInfoContract.Presenter {

}
