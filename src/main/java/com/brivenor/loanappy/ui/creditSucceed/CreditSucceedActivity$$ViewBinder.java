/*
 * Wires CreditSucceedActivity's two views. bind looks up each required view by id in the source
 * and casts it into the target's field. unbind clears both fields so the activity stops holding
 * them.
 */
package com.brivenor.loanappy.ui.creditSucceed;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class CreditSucceedActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.creditSucceed.CreditSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, and the quoted field name appears only
    // in that failure's message.
    view = finder.findRequiredView(source, R.id.btn_credit_succeed_back, "field 'mBtnCreditSucceedBack'");
    target.mBtnCreditSucceedBack = finder.castView(view, R.id.btn_credit_succeed_back, "field 'mBtnCreditSucceedBack'");
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnCreditSucceedBack = null;
    target.headerView = null;
  }
}
