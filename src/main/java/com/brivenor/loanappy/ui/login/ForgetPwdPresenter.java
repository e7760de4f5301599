/*
 * Runs the forgot-password network calls through LoginApi and keeps the SMS-code countdown. Each
 * request body is a JSON string, and each resulting subscription is added to mRxManager. A
 * successful code request resets timeElse and starts a Handler loop that ticks once a second,
 * updating the code button through the view. The button's own label doubles as the state that
 * blocks new requests while the countdown runs. detachView clears pending Handler messages so the
 * loop stops with the view.
 */
package com.brivenor.loanappy.ui.login;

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

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    private LoginApi mLoginApi;
    /**
     * Seconds left in the code countdown; getYzm's success callback resets it and the Handler
     * counts it down.
     */
    private int timeElse = 60;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 100:
                        // Trace after a reset to 60: the first message shows 59 and schedules the
                        // next tick in 1000 ms. When the count reaches 0, the label returns to the
                        // get-code text in yellow and no further message is sent.
                        timeElse--;
                        if (timeElse <= 0) {
                            mView.setYzmColor(R.color.yellow_ed6b00);
                            mView.setYzmTime(mActivity.getResources().getString(R.string.getYZM));
                        } else {
                            mView.setYzmTime("重新获取(" + timeElse + ")");
                            handler.sendEmptyMessageDelayed(100, 1000);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Inject
    public ForgetPwdPresenter(LoginApi mLoginApi) {
        this.mLoginApi = mLoginApi;
    }

    @Override
    public void resetPwd(String username, String password, String phoneNum, String phoneCode) {
        JSONObject params = new JSONObject();
        try {
            // Every argument is trimmed, so none may be null; the password is sent only as its MD5
            // encoding.
            params.put("salerNo", username.trim());
            params.put("phoneNum", phoneNum.trim());
            params.put("newPassword", MD5Util.encode(password.trim()));
            params.put("phoneCode", phoneCode.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscribe = mLoginApi.resetPwd(params.toString()).subscribe(
                new HttpSubscriber(mView, mActivity, new HttpObserverInterface() {
                    @Override
                    public void onSuccess(HttpResult loginBeanHttpResult) {
                        // On success the server's message is toasted and AppManager is asked to
                        // finish the current activity.
                        ToastUtil.showToast(loginBeanHttpResult.getMessage());
                        AppManager.getAppManager().finishActivity();

                    }

                    @Override
                    public void onFail() {
                    }
                }));
        mRxManager.add(subscribe);
    }

    @Override
    public void getYzm(String phone) {
        // With no phone number yet, this fetches it from the account instead; the user taps again
        // once the field is filled.
        if (TextUtils.isEmpty(phone)) {
            findSalerBySalerNo();
        } else {
            // Requests a code only while the button still shows the get-code text; during the
            // countdown its label differs, so repeat taps are ignored.
            if (mView.getTextZ(R.id.getYzmTv).equals(mActivity.getResources().getString(R.string.getYZM))) {
                JSONObject params = new JSONObject();
                try {
                    params.put("phoneNo", phone);
                    params.put("type", "ForgetPassword");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Subscription s = mLoginApi.getYZM(params.toString()).subscribe(
                        new HttpSubscriber(mView, mActivity, new HttpObserverInterface() {
                            @Override
                            public void onSuccess(HttpResult loginBeanHttpResult) {
                                timeElse = 60;
                                mView.setYzmColor(R.color.black_000);
                                // Sending message 100 without delay makes the first tick run at
                                // once instead of a second later.
                                handler.sendEmptyMessage(100);
                                ToastUtil.showToast(loginBeanHttpResult.getMessage());
                            }

                            @Override
                            public void onFail() {
                            }
                        }));
                mRxManager.add(s);
            }
        }
    }

    @Override
    public void findSalerBySalerNo() {
        // Reads the account field by id; an empty account skips both the loading dialog and the
        // request.
        final String account = mView.getTextZ(R.id.et_activate_account).toString();
        if (!TextUtils.isEmpty(account)) {
            mView.showLoadDialog();
            JSONObject params = new JSONObject();
            try {
                params.put("salerNo", account);
                params.put("type", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Subscription s = mLoginApi.findSalerBySalerNo(params.toString()).subscribe(
                    new HttpSubscriber(mView, mActivity, new HttpObserverInterface<UserInfoBean>() {
                        @Override
                        public void onSuccess(HttpResult<UserInfoBean> loginBeanHttpResult) {
                            // Fills the phone field with saler_mobile from the response data.
                            mView.setText(R.id.et_activate_no, loginBeanHttpResult.getData().saler_mobile);
                        }

                        @Override
                        public void onFail() {
                        }
                    }));
            mRxManager.add(s);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Removing all callbacks and messages keeps a running countdown from updating the view
        // after detach.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
