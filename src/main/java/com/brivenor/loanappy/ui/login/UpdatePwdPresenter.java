/*
 * Sends the password change request. updatePwd shows the load dialog and builds a JSON body from
 * the stored custNo and both passwords passed through MD5Util.encode. It then subscribes to
 * LoginApi.updateSalerPassword through HttpSubscriber and adds the subscription to mRxManager. On
 * success it shows the server message, clears stored preferences, calls AppManager.finishActivity
 * twice and opens LoginActivity; on failure nothing further happens.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.MD5Util;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.data.api.login.LoginApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {
    private LoginApi mLoginApi;

    @Inject
    public UpdatePwdPresenter(LoginApi mLoginApi) {
        this.mLoginApi = mLoginApi;
    }

    @Override
    public void updatePwd() {
        mView.showLoadDialog();
        JSONObject param = new JSONObject();
        try {
            // The value stored under custNo is sent under the key salerNo. A JSONException here is
            // only printed, and the request still goes out with whatever fields were added before
            // it.
            param.put("salerNo", CommonUtil.get4SP("custNo", ""));
            param.put("oldPassword", MD5Util.encode(mView.getOldPwd()));
            param.put("newPassword", MD5Util.encode(mView.getNewPwd()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscription = mLoginApi
                .updateSalerPassword(param.toString())
                .subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        ToastUtil.showToast(result.getMessage());
                        // The preferences are cleared before LoginActivity starts, so values read
                        // from them, such as custNo above, are no longer there when it opens.
                        CommonUtil.spClear();
                        AppManager.getAppManager().finishActivity();
                        AppManager.getAppManager().finishActivity();
                        LoginActivity.startActivity(mActivity);
                    }

                    @Override
                    public void onFail() {
                    }
                }));
        mRxManager.add(subscription);
    }
}
