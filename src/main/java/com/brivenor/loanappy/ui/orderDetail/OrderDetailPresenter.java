/*
 * Loads one loan order's detail from the server and writes it into the order-detail screen.
 * initData must run before initOrderDetailInfo, because it creates an empty result bean, reads the
 * saved apply_loan_key and builds the dialog helper. initOrderDetailInfo posts that key as JSON
 * through OrderDetailApi and, on success, stores the response bean. The checks isXHD, isWLD and
 * isSigned then read that stored bean. Text is set through the view by id, while row visibility
 * and the progress image depend on the audit status.
 */
package com.brivenor.loanappy.ui.orderDetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderDetailResultBean;
import com.brivenor.loanappy.components.okhttp.HttpObserver;
import com.brivenor.loanappy.data.api.orderDetail.OrderDetailApi;
import com.brivenor.loanappy.injector.PerActivity;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

@PerActivity
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    private OrderDetailApi mOrderDetailApi;

    /**
     * Starts as an empty bean in initData and is replaced by each successful response. The three
     * check methods read whatever it holds at the moment they are called.
     */
    private OrderDetailResultBean mOrderDetailResultBean;

    /**
     * Read only in initData, so a key saved afterwards is not seen until initData runs again.
     */
    private String loanApplyKey;
    private DialogUtil dialogUtil;

    @Inject
    public OrderDetailPresenter(OrderDetailApi orderDetailApi) {
        mOrderDetailApi = orderDetailApi;
    }

    @Override
    public void initData() {
        mOrderDetailResultBean = new OrderDetailResultBean();
        loanApplyKey = CommonUtil.get4SP("apply_loan_key", "").toString();
        initView();
    }

    @Override
    public void initView() {
        dialogUtil = new DialogUtil(mActivity);
    }

    @Override
    public void initOrderDetailInfo() {
        // TextUtils.isEmpty treats null and "" alike. Either one skips the request entirely, so no
        // load dialog appears and the views keep their layout values.
        if (!TextUtils.isEmpty(loanApplyKey)) {
            mView.showLoadDialog();
            JSONObject jsonObject = new JSONObject();
            // The request body is a JSON object with one field, {"apply_loan_key":"<saved key>"}.
            try {
                jsonObject.put("apply_loan_key", loanApplyKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Subscription rxSubscription = mOrderDetailApi.getOrderDetailInfo(jsonObject.toString())
                    .subscribe(new HttpSubscriber(mView, mActivity, new HttpObserver<OrderDetailResultBean>() {
                        @Override
                        public void onSuccess(HttpResult<OrderDetailResultBean> httpResult) {
                            // The field is replaced before anything is drawn because isXHD and
                            // isSigned below read this field, not a local copy.
                            mOrderDetailResultBean = httpResult.getData();
                            //提交时间
                            mView.setText(R.id.tv_apply_time, "提交时间：" + mOrderDetailResultBean.saler_update_date);
                            //处理时间
                            mView.setText(R.id.tv_handle_time, "处理时间：" + mOrderDetailResultBean.audit_date);
                            //申请产品
                            mView.setText(R.id.tv_loan_money, mOrderDetailResultBean.getLoan_amount() + "元");
                            mView.setText(R.id.tv_loan_product, CommonUtil.replaceChar(mOrderDetailResultBean.getLoan_type()));
                            mView.setText(R.id.tv_loan_number, mOrderDetailResultBean.getLoan_term() + "期");
                            //批款产品
                            mView.setText(R.id.tv_audit_product, CommonUtil.replaceChar(mOrderDetailResultBean.getAudit_type()));
                            // A blank audit amount leaves tv_audit_money unchanged, so it keeps
                            // any text from an earlier response on a previous resume.
                            if (!TextUtils.isEmpty(mOrderDetailResultBean.getAudit_amount())) {
                                mView.setText(R.id.tv_audit_money, mOrderDetailResultBean.getAudit_amount() + "元");
                            }
                            // The actual-amount row shows only for XHD orders with a non-empty
                            // actual_amount. Every other case hides it with GONE, so it takes no
                            // layout space.
                            if (isXHD() && !TextUtils.isEmpty(mOrderDetailResultBean.actual_amount)) {
                                mActivity.setViewVisibility(R.id.ll_showActualGetMoney, View.VISIBLE);
                                mView.setText(R.id.tv_get_money, mOrderDetailResultBean.actual_amount + "元");
                            } else {
                                mActivity.setViewVisibility(R.id.ll_showActualGetMoney, View.GONE);
                            }
                            mView.setText(R.id.tv_mounthPay_num, mOrderDetailResultBean.month_pay_amt + "元");
                            mView.setText(R.id.tv_audit_number, mOrderDetailResultBean.getAudit_term() + "期");
                            //审核备注
                            if (!TextUtils.isEmpty(mOrderDetailResultBean.audit_result) && !"11".equals(mOrderDetailResultBean.getAudit_status())) {
                                mView.setText(R.id.tv_order_detail_message, mOrderDetailResultBean.audit_result);
                                mActivity.setViewVisibility(R.id.tv_order_detail_message, View.VISIBLE);
                            }
                            //1.price_apply(申请报价) 2.assess(申请鉴定) 3.assessReport(鉴定报告推送) 4.applyFileUpload(申请文件上传)
                            //5.applyFileReUpload(申请文件重传) 6.audit(审核) 7.loanPush(放款推送) 8.sign(签约) 9.applyFileCheckFaile(申请文件质检失败)
                            //10.CustSignPicture(在商品分期中，签约时上传签名图片) 11.applyLoanCancel 申请取消 12.audit_refuse(审核拒绝)
                            switch (mOrderDetailResultBean.getAudit_status()) {
                                // isSigned also requires status "7", so inside this case it
                                // reduces to the XHD or WLD product check plus issign being "2".
                                // When that holds the image is img_progress8, otherwise
                                // img_progress7.
                                case "7": //放款推送
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.VISIBLE);
                                    if (isSigned()) {
                                        ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress8);
                                    } else {
                                        ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress7);
                                    }
                                    break;
                                // Statuses that share a case show the same image. They hide the
                                // approval block with INVISIBLE, which keeps its space, unlike the
                                // GONE used for the actual-amount row.
                                case "3":   //鉴定报告推送
                                case "4":   //申请文件上传
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.INVISIBLE);
                                    ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress4);
                                    break;
                                case "6":  //审核
                                case "2":  //申请鉴定
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.INVISIBLE);
                                    ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress2);
                                    break;
                                // "0" has no entry in the status list above but is drawn the same
                                // way as "1".
                                case "0":
                                case "1":   //申请报价
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.INVISIBLE);
                                    ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress0);
                                    break;
                                case "8":
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.VISIBLE);
                                    ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress8);
                                    break;
                                case "9":  //申请文件质检失败
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.VISIBLE);
                                    ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress9);
                                    break;
                                // Only the block visibility changes here, so the progress image
                                // keeps whatever resource it already had.
                                case "10": //在商品分期中，签约时上传签名图片(没有进度图片)
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.VISIBLE);
                                    break;
                                case "5":  //申请文件重传
                                // "5" and "11" share img_progress11 and a hidden approval block.
                                case "11": //申请取消 进度为"取消申请"
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.INVISIBLE);
                                    ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress11);
                                    break;
                                case "12": //审核拒绝
                                    mActivity.setViewVisibility(R.id.ll_order_detail_pihe, View.VISIBLE);
                                    ((ImageView) mView.getView(R.id.img_order_detail_progress)).setImageResource(R.drawable.img_progress12);
                                    break;
                                // Any other status, including "", changes neither the image nor
                                // the block.
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    }));
            // Registering with mRxManager keeps this request among the presenter's tracked
            // subscriptions. It happens only when a request was actually made, since it sits
            // inside the key check.
            mRxManager.add(rxSubscription);
        }
    }

    /**
     * True only for an XHD or WLD order whose issign is "2" and whose audit status is "7". For
     * example, an XHD order with issign "2" gives true at status "7" and false at status "8".
     */
    public boolean isSigned() {

        return (isXHD() || isWLD()) &&
                "2".equals(mOrderDetailResultBean.issign) &&
                mOrderDetailResultBean.getAudit_status().equals("7");
    }

    /**
     * The constant is compared first, so a null product_type simply gives false. Any exception,
     * such as a missing bean, is printed and also gives false.
     */
    public boolean isWLD() {
        try {
            if ("WL".equals(mOrderDetailResultBean.product_type)) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * True when the apply loan key starts with "501" or "601". A null key or bean throws inside
     * the try, and that exception is printed and turned into false.
     */
    public boolean isXHD() {
        try {
            return mOrderDetailResultBean.getApply_loan_key().startsWith("501") || mOrderDetailResultBean.getApply_loan_key().startsWith("601");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
