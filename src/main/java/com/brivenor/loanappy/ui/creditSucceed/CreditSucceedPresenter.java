/*
 * Presenter for the credit success screen that adds nothing to BasePresenter.
 */
package com.brivenor.loanappy.ui.creditSucceed;

import com.brivenor.loanappy.ui.base.BasePresenter;

public class CreditSucceedPresenter extends BasePresenter<CreditSucceedContract.View> implements CreditSucceedContract.Presenter {
}
