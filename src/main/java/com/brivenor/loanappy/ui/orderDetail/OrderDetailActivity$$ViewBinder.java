package com.brivenor.loanappy.ui.orderDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Reused for each lookup. castView then checks that the view matches the field's declared
    // type.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_loan_product, "field 'mTvLoanProduct'");
    target.mTvLoanProduct = (TextView) finder.castView(view, R.id.tv_loan_product, "field 'mTvLoanProduct'");
    view = (View) finder.findRequiredView(source, R.id.tv_loan_money, "field 'mTvLoanMoney'");
    target.mTvLoanMoney = (TextView) finder.castView(view, R.id.tv_loan_money, "field 'mTvLoanMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_loan_number, "field 'mTvLoanNumber'");
    target.mTvLoanNumber = (TextView) finder.castView(view, R.id.tv_loan_number, "field 'mTvLoanNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_audit_product, "field 'mTvAuditProduct'");
    target.mTvAuditProduct = (TextView) finder.castView(view, R.id.tv_audit_product, "field 'mTvAuditProduct'");
    view = (View) finder.findRequiredView(source, R.id.tv_audit_money, "field 'mTvAuditMoney'");
    target.mTvAuditMoney = (TextView) finder.castView(view, R.id.tv_audit_money, "field 'mTvAuditMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_audit_number, "field 'mTvAuditNumber'");
    target.mTvAuditNumber = (TextView) finder.castView(view, R.id.tv_audit_number, "field 'mTvAuditNumber'");
    view = (View) finder.findRequiredView(source, R.id.ll_order_detail_pihe, "field 'mLlOrderDetailPihe'");
    target.mLlOrderDetailPihe = (LinearLayout) finder.castView(view, R.id.ll_order_detail_pihe, "field 'mLlOrderDetailPihe'");
    view = (View) finder.findRequiredView(source, R.id.img_order_detail_progress, "field 'mImgOrderDetailProgress'");
    target.mImgOrderDetailProgress = (ImageView) finder.castView(view, R.id.img_order_detail_progress, "field 'mImgOrderDetailProgress'");
    view = (View) finder.findRequiredView(source, R.id.img_order_detail_line, "field 'mImgOrderDetailLine'");
    target.mImgOrderDetailLine = (ImageView) finder.castView(view, R.id.img_order_detail_line, "field 'mImgOrderDetailLine'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_detail_message, "field 'mTvOrderDetailMessage'");
    target.mTvOrderDetailMessage = (TextView) finder.castView(view, R.id.tv_order_detail_message, "field 'mTvOrderDetailMessage'");
    view = (View) finder.findRequiredView(source, R.id.tv_mounthPay_num, "field 'tv_mounthPay_num'");
    target.tv_mounthPay_num = (TextView) finder.castView(view, R.id.tv_mounthPay_num, "field 'tv_mounthPay_num'");
    view = (View) finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = (TextView) finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_handle_time, "field 'tvHandleTime'");
    target.tvHandleTime = (TextView) finder.castView(view, R.id.tv_handle_time, "field 'tvHandleTime'");
  }

  @Override
  public void unbind(T target) {
    target.mTvLoanProduct = null;
    target.mTvLoanMoney = null;
    target.mTvLoanNumber = null;
    target.mTvAuditProduct = null;
    target.mTvAuditMoney = null;
    target.mTvAuditNumber = null;
    target.mLlOrderDetailPihe = null;
    target.mImgOrderDetailProgress = null;
    target.mImgOrderDetailLine = null;
    target.mTvOrderDetailMessage = null;
    target.tv_mounthPay_num = null;
    target.tvApplyTime = null;
    target.tvHandleTime = null;
  }
}
