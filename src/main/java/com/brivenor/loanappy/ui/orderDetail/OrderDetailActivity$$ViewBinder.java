/*
 * Connects each view field of an OrderDetailActivity to the view with the matching id inside the
 * given source, and later clears those fields. bind looks up every id through the finder as a
 * required view, so an id missing from the layout fails at bind time rather than later as a null
 * field. It then casts the view to the field's declared type. unbind sets the same thirteen fields
 * back to null so the activity stops holding those views.
 */
package com.brivenor.loanappy.ui.orderDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.brivenor.loanappy.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup. Each field takes a find-then-cast pair
    // keyed by the same id, and the quoted text names the field in any failure message.
    View view;
    view = finder.findRequiredView(source, R.id.tv_loan_product, "field 'mTvLoanProduct'");
    target.mTvLoanProduct = finder.castView(view, R.id.tv_loan_product, "field 'mTvLoanProduct'");
    view = finder.findRequiredView(source, R.id.tv_loan_money, "field 'mTvLoanMoney'");
    target.mTvLoanMoney = finder.castView(view, R.id.tv_loan_money, "field 'mTvLoanMoney'");
    view = finder.findRequiredView(source, R.id.tv_loan_number, "field 'mTvLoanNumber'");
    target.mTvLoanNumber = finder.castView(view, R.id.tv_loan_number, "field 'mTvLoanNumber'");
    view = finder.findRequiredView(source, R.id.tv_audit_product, "field 'mTvAuditProduct'");
    target.mTvAuditProduct = finder.castView(view, R.id.tv_audit_product, "field 'mTvAuditProduct'");
    view = finder.findRequiredView(source, R.id.tv_audit_money, "field 'mTvAuditMoney'");
    target.mTvAuditMoney = finder.castView(view, R.id.tv_audit_money, "field 'mTvAuditMoney'");
    view = finder.findRequiredView(source, R.id.tv_audit_number, "field 'mTvAuditNumber'");
    target.mTvAuditNumber = finder.castView(view, R.id.tv_audit_number, "field 'mTvAuditNumber'");
    // castView returns the field's own type through its generic signature. A view at this id that
    // is not a LinearLayout, or not an ImageView for the next two, fails during binding.
    view = finder.findRequiredView(source, R.id.ll_order_detail_pihe, "field 'mLlOrderDetailPihe'");
    target.mLlOrderDetailPihe = finder.castView(view, R.id.ll_order_detail_pihe, "field 'mLlOrderDetailPihe'");
    view = finder.findRequiredView(source, R.id.img_order_detail_progress, "field 'mImgOrderDetailProgress'");
    target.mImgOrderDetailProgress = finder.castView(view, R.id.img_order_detail_progress, "field 'mImgOrderDetailProgress'");
    view = finder.findRequiredView(source, R.id.img_order_detail_line, "field 'mImgOrderDetailLine'");
    target.mImgOrderDetailLine = finder.castView(view, R.id.img_order_detail_line, "field 'mImgOrderDetailLine'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_message, "field 'mTvOrderDetailMessage'");
    target.mTvOrderDetailMessage = finder.castView(view, R.id.tv_order_detail_message, "field 'mTvOrderDetailMessage'");
    view = finder.findRequiredView(source, R.id.tv_mounthPay_num, "field 'tv_mounthPay_num'");
    target.tv_mounthPay_num = finder.castView(view, R.id.tv_mounthPay_num, "field 'tv_mounthPay_num'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_handle_time, "field 'tvHandleTime'");
    target.tvHandleTime = finder.castView(view, R.id.tv_handle_time, "field 'tvHandleTime'");
  }

  @Override
  public void unbind(T target) {
    // This list must match the fields set in bind. A field bound above but left out here keeps its
    // view reference after unbinding.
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
