/*
 * Drives account activation against LoginApi. Each request builds a JSON body, subscribes through
 * HttpSubscriber, and registers the subscription with mRxManager. findSalerBySalerNo fills the
 * phone field from the looked-up record. getYzm requests a verification code and starts a Handler
 * countdown that rewrites the label once per second. activateAccount sends the MD5-encoded
 * password and closes the screen on success. timeElse is shared by getYzm's success callback and
 * the handler, and detachView clears pending messages so no tick reaches the view after detach.
 */
package com.brivenor.loanappy.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.MD5Util;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.UserInfoBean;
import com.brivenor.loanappy.data.api.login.LoginApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ActivateAccountPresenter extends BasePresenter<ActivateAccountContract.View> implements ActivateAccountContract.Presenter {
    private LoginApi mLoginApi;

    @Inject
    public ActivateAccountPresenter(LoginApi loginApi) {
        this.mLoginApi = loginApi;
    }

    @Override
    public void activateAccount(String username, String password, String phoneNum, String phoneCode) {
        mView.showLoadDialog();
        JSONObject params = new JSONObject();
        try {
            // The password is MD5-encoded before sending, and every value is trimmed so
            // surrounding spaces are not sent.
            params.put("username",username.trim());
            params.put("password", MD5Util.encode(password).trim());
            params.put("phoneNum",phoneNum.trim());
            params.put("phoneCode",phoneCode.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Subscription subscription = mLoginApi.activateSaler(params.toString()).subscribe(new HttpSubscriber(mView, mActivity, new
                HttpObserverInterface() {

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        ToastUtil.showToast(httpResult.getMessage());
                        // On success the server's message is toasted and the current activity is
                        // finished.
                        AppManager.getAppManager().finishActivity();
                    }

                    @Override
                    public void onFail() {
                    }
                }));
        mRxManager.add(subscription);
    }

    @Override
    public void findSalerBySalerNo() {
        // Reads the account text from the view by id; when it is empty, neither the dialog nor the
        // request happens.
        String account = mView.getTextZ(R.id.et_activate_account).toString();
        if (!TextUtils.isEmpty(account)) {
            mView.showLoadDialog();
            JSONObject params = new JSONObject();
            try {
                params.put("salerNo", account);
                params.put("type", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Subscription subscribe = mLoginApi.findSalerBySalerNo(params.toString()).subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface<UserInfoBean>() {
                @Override
                public void onSuccess(HttpResult<UserInfoBean> httpResult) {
                    // Copies saler_mobile from the response into the phone field, which getYzm and
                    // activateAccount later read.
                    mView.setText(R.id.et_activate_no, httpResult.getData().saler_mobile);
                }

                @Override
                public void onFail() {

                }
            }));
            mRxManager.add(subscribe);
        }
    }

    @Override
    public void getYzm(String phone) {
        // An empty phone number sends no request and moves focus to the verification-code field
        // instead.
        if (TextUtils.isEmpty(phone)) {
            mView.setAccountLoseFous();
        } else {
            // Requests go out only while the label shows the get-code string; during the countdown
            // it reads 重新获取(n), so repeated taps are ignored.
            if (mView.getTextZ(R.id.getYzmTv).equals(mActivity.getResources().getString(R.string.getYZM))) {

                JSONObject params = new JSONObject();
                try {
                    params.put("phoneNo", phone);
                    params.put("type", "ActivateSaler");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Subscription subscribe = mLoginApi.getYZM(params.toString()).subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface() {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // Resets the countdown to 60 and posts the first tick at once; the handler
                        // decrements before displaying, so the label first shows 59.
                        timeElse = 60;
                        mView.setYzmColor(R.color.black_000);
                        handler.sendEmptyMessage(100);
                        ToastUtil.showToast(httpResult.getMessage());
                    }

                    @Override
                    public void onFail() {

                    }
                }));
                mRxManager.add(subscribe);
            }
        }
    }

    /**
     * Seconds left on the resend countdown, set by getYzm's success callback and decremented by
     * the handler.
     */
    private int timeElse = 60;
    // Counts the verification-code resend timer down once per second
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 100:
                        // Worked example: after the reset to 60, ticks show 59, 58 … 1, one second
                        // apart; the 60th tick reaches 0, restores the yellow color and get-code
                        // text, and posts no further message.
                        --timeElse;
                        if (timeElse <= 0) {
                            mView.setYzmColor(R.color.yellow_ed6b00);
                            mView.setYzmTime(mActivity.getResources().getString(R.string.getYZM));
                        } else {
                            mView.setYzmTime("重新获取(" + timeElse + ")");
                            // Each tick posts the next one a second later, which keeps the
                            // countdown going until timeElse reaches 0.
                            handler.sendEmptyMessageDelayed(100, 1000);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void toForgetPwdActivity() {
        Intent intent = new Intent();
        intent.setClass(mActivity, ForgetPwdActivity.class);
        // Builds an Intent for ForgetPwdActivity and hands it to the view to start.
        mView.start2Activity(intent);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (handler != null) {
            // Removing every pending message stops the countdown, so no delayed tick calls mView
            // after super.detachView().
            handler.removeCallbacksAndMessages(null);
        }
    }
}
