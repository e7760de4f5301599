/*
 * Loads one order's details using the orderId extra of the hosting activity and keeps the result
 * so the customer's number can be dialed later. getOrderInfo must succeed before callCutsom can
 * dial; until then callCutsom only shows a toast. Activity results go to the base presenter and,
 * for the photo request code, also to the view.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoFragment;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class AddCustomInfoPresenter extends BasePresenter<AddCustomInfoContract.View> implements AddCustomInfoContract.Presenter {
    AddCustomInfoApi addCustomInfoApi;

    /**
     * 1 until the first getOrderInfo call, so only that first call shows the load dialog; later
     * reloads run without it.
     */
    int loadCount = 1;
    /**
     * Set by getOrderInfo on success and read by callCutsom; null before then.
     */
    public OrderDetailBean orderDetailBean;

    @Inject
    public AddCustomInfoPresenter(AddCustomInfoApi addCustomInfoApi) {
        this.addCustomInfoApi = addCustomInfoApi;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the complement page's camera request is forwarded to the view's result handler.
            // Other codes are ignored.
            case ComplementInfoFragment.TAKE_PHOTO:
                mView.complementInfoFragmentActResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void callCutsom() {
        if (orderDetailBean == null || TextUtils.isEmpty(orderDetailBean.mobile)) {
            ToastUtil.showToast("未获取到电话信息");
            return;
        }
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in.
        Uri data = Uri.parse("tel:" + orderDetailBean.mobile);
        intent.setData(data);
        mActivity.startActivity(intent);

    }

    /**
     * 获取订单信息
     */
    @Override
    public void getOrderInfo() {
        if (loadCount == 1) {
            mView.showLoadDialog();
            loadCount++;
        }
        // A missing or empty orderId ends the activity through AppManager without sending a
        // request.
        String orderId = mActivity.getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.showToast("没有获取到id");
            AppManager.getAppManager().finishActivity();
            return;
        }
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("apply_loan_key", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Subscription subscribe = addCustomInfoApi.getAllLoanInfoOnSaler(paramJson.toString()).subscribe(new HttpSubscriber<OrderDetailBean>(mView, mActivity, new HttpObserverInterface<OrderDetailBean>() {
            @Override
            public void onSuccess(HttpResult<OrderDetailBean> httpResult) {
                // Kept for callCutsom before the view is filled with the same data.
                orderDetailBean = httpResult.getData();
                mView.setData(httpResult.getData());
            }

            @Override
            public void onFail() {
                // Only the dialog is closed on failure; orderDetailBean keeps its previous value,
                // which is null if no load has succeeded.
                mView.dismissDialog();
            }
        }));
        mRxManager.add(subscribe);
    }
}
