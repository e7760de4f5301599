/*
 * Binds CreditReportActivity's four view fields by id. bind looks each view up in source, fails if
 * it is absent, casts it to the field's type and assigns it. unbind nulls the same fields so the
 * activity keeps no view references.
 */
package com.brivenor.loanappy.ui.creditReport;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brivenor.commonlibrary.views.cirprobtn.CircularProgressButton;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.view.HeaderView;

public class CreditReportActivity$$ViewBinder<T extends com.brivenor.loanappy.ui.creditReport.CreditReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into the error raised when the id is missing or the cast does not
    // match the field type.
    view = finder.findRequiredView(source, R.id.et_credit_report_name, "field 'mEtCreditReportName'");
    target.mEtCreditReportName = finder.castView(view, R.id.et_credit_report_name, "field 'mEtCreditReportName'");
    view = finder.findRequiredView(source, R.id.et_credit_report_code, "field 'mEtCreditReportCode'");
    target.mEtCreditReportCode = finder.castView(view, R.id.et_credit_report_code, "field 'mEtCreditReportCode'");
    view = finder.findRequiredView(source, R.id.btn_credit_next, "field 'mBtnCreditNext'");
    target.mBtnCreditNext = finder.castView(view, R.id.btn_credit_next, "field 'mBtnCreditNext'");
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields bind sets, or a released view stays reachable through the
    // activity.
    target.mEtCreditReportName = null;
    target.mEtCreditReportCode = null;
    target.mBtnCreditNext = null;
    target.headerView = null;    
  }
}
