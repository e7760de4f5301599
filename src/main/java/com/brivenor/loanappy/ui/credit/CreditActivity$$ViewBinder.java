/*
 * Looks up the six required views of the credit authorization screen by resource id, casts each to
 * its field's type and stores it on the target CreditActivity, and unbind sets the same six fields
 * back to null.
 */
package com.brivenor.loanappy.ui.credit;

import android.view.View;

import com.brivenor.loanappy.R;

public class CreditActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.credit.CreditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so every one
   * of these ids must exist in the inflated layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_credit_login_name, "field 'mEtCreditLoginName'");
    target.mEtCreditLoginName = finder.castView(view, R.id.et_credit_login_name, "field 'mEtCreditLoginName'");
    view = finder.findRequiredView(source, R.id.et_credit_login_password, "field 'mEtCreditLoginPassword'");
    target.mEtCreditLoginPassword = finder.castView(view, R.id.et_credit_login_password, "field 'mEtCreditLoginPassword'");
    view = finder.findRequiredView(source, R.id.et_credit_code, "field 'mEtCreditCode'");
    target.mEtCreditCode = finder.castView(view, R.id.et_credit_code, "field 'mEtCreditCode'");
    view = finder.findRequiredView(source, R.id.img_credit_code, "field 'mImgCreditCode'");
    target.mImgCreditCode = finder.castView(view, R.id.img_credit_code, "field 'mImgCreditCode'");
    view = finder.findRequiredView(source, R.id.btn_credit_next, "field 'mBtnCreditNext'");
    target.mBtnCreditNext = finder.castView(view, R.id.btn_credit_next, "field 'mBtnCreditNext'");
    // The header id is stored in headerView here, not in a field named header.
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
  }

  @Override public void unbind(T target) {
    target.mEtCreditLoginName = null;
    target.mEtCreditLoginPassword = null;
    target.mEtCreditCode = null;
    target.mImgCreditCode = null;
    target.mBtnCreditNext = null;
    target.headerView = null;
  }
}
