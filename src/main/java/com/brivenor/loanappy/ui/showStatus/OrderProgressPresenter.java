/*
 * Loads an application's progress for OrderProgressActivity. getProgressInfo wraps the id as
 * apply_loan_key in a JSON string and calls AddCustomInfoApi. On success it hands the response
 * data to the view. The loading dialog is shown before the request and is dismissed on both
 * success and failure.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.text.TextUtils;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.OrderProgressBean;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class OrderProgressPresenter extends BasePresenter<OrderProgressContract.View> implements OrderProgressContract.Presenter {

    AddCustomInfoApi addCustomInfoApi;

    @Inject
    public OrderProgressPresenter(AddCustomInfoApi addCustomInfoApi) {
        this.addCustomInfoApi = addCustomInfoApi;
    }

    @Override
    public void getProgressInfo(String id) {
        // An empty id returns without showing the dialog or making a request.
        if (!TextUtils.isEmpty(id)) {
            mView.showLoadDialog();
            // The request body is the JSON text; for example, id "A1" gives
            // {"apply_loan_key":"A1"}.
            JSONObject paramJson = new JSONObject();
            try {
                paramJson.put("apply_loan_key", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Subscription subscription = addCustomInfoApi.getProgressByApplyLoanKey(paramJson.toString())
                    .subscribe(new HttpSubscriber<OrderProgressBean>(mView, mActivity, new HttpObserverInterface<OrderProgressBean>() {
                        @Override
                        public void onSuccess(HttpResult<OrderProgressBean> httpResult) {
                            mView.dismissDialog();
                            // getData is passed as is. A null result reaches setProgressInfo,
                            // whose catch leaves the screen empty.
                            mView.setProgressInfo(httpResult.getData());
                        }

                        @Override
                        public void onFail() {
                            mView.dismissDialog();
                        }
                    }));
            // Adds the subscription to mRxManager so the presenter keeps track of it instead of
            // leaving it unmanaged.
            mRxManager.add(subscription);
        }

    }
}
