/*
 * Runs the loan application's verification steps, each keyed by apply_loan_key, which initData
 * reads from the launching intent and so must run before any request that puts that key into its
 * JSON body. Each step shows a dialog, calls one AuthenticationApi endpoint and branches on the
 * reply code, either opening a web page, handing off to the e-commerce authorization SDK, or
 * showing the message and closing the screen. Network failures pick a timeout or generic toast
 * from the throwable's text, then close the screen. GenerateCommerce chains a token request, the
 * SDK's platform screen and a second request carrying the SDK's task id, and every subscription is
 * added to mRxManager.
 */
package com.brivenor.loanappy.ui.authentication;

import android.content.Intent;
import android.text.TextUtils;

import com.fudata.android.auth.DataResult;
import com.fudata.android.auth.FDConfig;
import com.fudata.android.auth.FDPlatformType;
import com.fudata.android.auth.FuDataManager;
import com.fudata.android.auth.IResultSubscriber;
import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.LogUtils;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.data.api.authentication.AuthenticationApi;
import com.brivenor.loanappy.injector.PerActivity;
import com.brivenor.loanappy.ui.base.BasePresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 身份验证
 */
@PerActivity
public class AuthenticationPresenter extends BasePresenter<AuthenticationContact.View> implements AuthenticationContact.Presenter{

    /**
     * Endpoint client assigned once by the injected constructor and shared by every request method
     * below.
     */
    AuthenticationApi authenticationApi;

    /**
     * After initData this is never null: a missing or empty extra becomes "", so request bodies
     * still carry the field.
     */
    String apply_loan_key;

    /** How many times GenerateCommerce has asked for the token again after a 500. */
    private int commerceTokenRetries;

    @Inject
    public AuthenticationPresenter(AuthenticationApi authenticationApi) {
        this.authenticationApi = authenticationApi;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the launching intent has no such extra, which the check
        // below then normalises.
        apply_loan_key = mView.activityGetIntent().getStringExtra("apply_loan_key");
        if (TextUtils.isEmpty(apply_loan_key)){
            apply_loan_key = "";
        }
    }

    @Override
    public void GetZhiMaScore() {
        // With a literal key and a String value these puts do not throw in practice; the catch
        // only prints, and the request is sent with whatever was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apply_loan_key",apply_loan_key);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Shown before subscribing; each reply path then calls onSuccess or onError on the view.
        mActivity.showDialog();
        // A 200 reply keeps the screen open and loads the redirect URL from the data; a 100 reply
        // shows the message and closes; any other code shows the error and closes.
        Subscription subscription = authenticationApi.GetZhiMaScore(jsonObject).subscribe(result -> {
            if (200 == result.getCode()){
                mView.onSuccess();
                mView.initWebView(result.getData().getRedirectUrl());
            }else if (100 == result.getCode()){
                mView.onSuccess();
                mView.showSuccessMessage(result.getMessage());
                mView.finishActivity();
            }else {
                mView.onError();
                mView.showErrorMessage(result.getMessage());
                mView.finishActivity();
            }
        },throwable -> {
            // Classifies by the throwable's string form, which for a SocketTimeoutException begins
            // with its class name, so only that case gets the timeout text and everything else
            // gets the generic service error.
            if (throwable.toString().contains("SocketTimeoutException")){
                mActivity.toastNoNot(mActivity.getString(R.string.service_timeout));
            }else {
                mActivity.toastNoNot(mActivity.getString(R.string.service_error));
            }
            LogUtils.e(this,throwable.toString());
            mView.onError();
            mView.finishActivity();
        });
        // Registered with mRxManager alongside the presenter's other subscriptions.
        mRxManager.add(subscription);
    }

    /**
     * 获取电商认证SDK的token并启动认证
     */
    public void GenerateCommerce() {
        // Same body as the other steps plus type "COMMERCE", which the second request below also
        // sends.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apply_loan_key",apply_loan_key);
            jsonObject.put("type","COMMERCE");
        }catch (JSONException e){
            e.printStackTrace();
        }
        mActivity.showDialog();
        Subscription subscription = authenticationApi.GetCommerceToken(jsonObject).subscribe((HttpResult httpResult) -> {
            // Called for every reply before the code is checked, so the 500 path calls it and then
            // shows the dialog again through the recursive call.
            mView.onSuccess();
            if (200 == httpResult.getCode()){

                // The result subscriber is registered before startPlatformActivity below opens the
                // SDK screen, so the SDK's outcome comes back through these two callbacks.
                FuDataManager.newInstance().init(mActivity, new IResultSubscriber() {
                    @Override
                    public void onSuccess(final DataResult result) {
                        // The task id from the SDK identifies the completed authorization and is
                        // reported back to the server with the loan key.
                        String taskId = result.getTaskId();

                        // A fresh body that shadows the outer one, now also carrying taskId.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("apply_loan_key",apply_loan_key);
                            jsonObject.put("taskId",taskId);
                            jsonObject.put("type","COMMERCE");
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        mActivity.showDialog();
                        Subscription subscription = authenticationApi.GenerateCommerce(jsonObject).subscribe(result1 -> {
                            // Result code 7 with "ds" set to true is returned on any server reply,
                            // 200 or not, and set before the screen finishes so the caller gets it;
                            // a network failure skips this and sets no result.
                            Intent mIntent =new Intent();
                            mIntent.putExtra("ds", true );
                            mActivity.setResult(7, mIntent);
                            if (200 == result1.getCode()) {
                                mView.onSuccess();
                                mView.showSuccessMessage(result1.getMessage());
                                mView.finishActivity();
                            }else {
                                mView.onError();
                                mView.showErrorMessage(result1.getMessage());
                                mView.finishActivity();
                            }
                        }, throwable -> {
                            // Same failure handling as the token request; here no activity result
                            // is set before the screen closes.
                            if (throwable.toString().contains("SocketTimeoutException")){
                                mActivity.toastNoNot(mActivity.getString(R.string.service_timeout));
                            }else {
                                mActivity.toastNoNot(mActivity.getString(R.string.service_error));
                            }
                            LogUtils.e(this,throwable.toString());
                            mView.onError();
                            mView.finishActivity();
                        });
                        // The nested subscription is added separately, since it is created only
                        // after the SDK reports success.
                        mRxManager.add(subscription);
                    }

                    @Override
                    public void onError(DataResult result) {
                        // An SDK failure closes the screen without a message and without setting
                        // an activity result.
                        mView.onError();
                        mView.finishActivity();
                    }
                });

                // Turns on the SDK's own logging before its screen is started.
                FuDataManager.newInstance().setPrintLog(true);
                FDConfig fdConfig = new FDConfig();
                // The token is the string form of the reply's data field, passed to the SDK
                // unchanged.
                fdConfig.setToken(httpResult.getData().toString());
                FuDataManager.newInstance().startPlatformActivity(mActivity, FDPlatformType.COMMERCE, fdConfig);
            }else if (500 == httpResult.getCode() && ++commerceTokenRetries < 3){
                // A 500 code starts the whole token request again from the top, showing the dialog
                // once more; the third 500 in a row is treated like any other error code.
                GenerateCommerce();
            }else {
                // Reached for any code other than 200 or 500, or for a 500 once the counter hits
                // 3; because the increment sits after the 500 check, other codes leave the counter
                // unchanged, e.g. 500, 500, 500 gives counts 1, 2, 3 and only the third lands
                // here.
                mView.onError();
                mView.showErrorMessage(httpResult.getMessage());
                mView.finishActivity();
            }
        },throwable -> {
            // A network failure on the token request ends the flow before the SDK is started.
            if (throwable.toString().contains("SocketTimeoutException")){
                mActivity.toastNoNot(mActivity.getString(R.string.service_timeout));
            }else {
                mActivity.toastNoNot(mActivity.getString(R.string.service_error));
            }
            LogUtils.e(this,throwable.toString());
            mView.onError();
            mView.finishActivity();
        });
        mRxManager.add(subscription);
    }

    @Override
    public void GenerateReports() {
        // Same reply handling as GetZhiMaScore, against the report endpoint: 200 opens the
        // redirect URL, 100 shows the message and closes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apply_loan_key",apply_loan_key);
        }catch (JSONException e){
            e.printStackTrace();
        }
        mActivity.showDialog();
        Subscription subscription = authenticationApi.GenerateReports(jsonObject).subscribe(result -> {
            if (200 == result.getCode()){
                mView.onSuccess();
                mView.initWebView(result.getData().getRedirectUrl());
            }else if (100 == result.getCode()){
                mView.onSuccess();
                mView.showSuccessMessage(result.getMessage());
                mView.finishActivity();
            }else {
                mView.onError();
                mView.showErrorMessage(result.getMessage());
                mView.finishActivity();
            }
        },throwable -> {
            if (throwable.toString().contains("SocketTimeoutException")){
                mActivity.toastNoNot(mActivity.getString(R.string.service_timeout));
            }else {
                mActivity.toastNoNot(mActivity.getString(R.string.service_error));
            }
            LogUtils.e(this,throwable.toString());
            mView.onError();
            mView.finishActivity();
        });
        mRxManager.add(subscription);
    }

    @Override
    public void userAttestation() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apply_loan_key",apply_loan_key);
        }catch (JSONException e){
            e.printStackTrace();
        }
        mActivity.showDialog();
        // Here the 200 data is itself a URL-encoded string rather than an object holding a
        // redirect URL.
        Subscription subscription = authenticationApi.userAttestation(jsonObject).subscribe(result -> {
            if (200 == result.getCode()){
                String urlText = "";
                try {
                    // Percent-decodes the URL, e.g. "%2F" becomes "/"; UTF-8 is always supported
                    // by Java, so urlText is not left as "" by the catch.
                    urlText = URLDecoder.decode(result.getData(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mView.onSuccess();
                mView.initWebView(urlText);
            }else if (100 == result.getCode()){
                mView.onSuccess();
                mView.showSuccessMessage(result.getMessage());
                mView.finishActivity();
            }else {
                mView.onError();
                mView.showErrorMessage(result.getMessage());
                mView.finishActivity();
            }
        },throwable -> {
            if (throwable.toString().contains("SocketTimeoutException")){
                mActivity.toastNoNot(mActivity.getString(R.string.service_timeout));
            }else {
                mActivity.toastNoNot(mActivity.getString(R.string.service_error));
            }
            // Logged after the toast is chosen, then the view is told of the error and closed as
            // in the other steps.
            LogUtils.e(this,throwable.toString());
            mView.onError();
            mView.finishActivity();
        });
        mRxManager.add(subscription);
    }

    @Override
    public void GetCommonCheck(String type) {
        // The caller's type selects which check the server prepares; it is sent as given,
        // including null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apply_loan_key",apply_loan_key);
            jsonObject.put("type",type);
        }catch (JSONException e){
            e.printStackTrace();
        }
        mActivity.showDialog();
        Subscription subscription = authenticationApi.GetH5Url(jsonObject).subscribe(result -> {
            if (200 == result.getCode()){
                mView.onSuccess();
                // The page address is the string form of the data field, so any data type is
                // accepted and loaded as text.
                mView.initWebView(result.getData().toString());
            }else if (100 == result.getCode()){
                mView.onSuccess();
                mView.showSuccessMessage(result.getMessage());
                mView.finishActivity();
            }else {
                mView.onError();
                mView.showErrorMessage(result.getMessage());
                mView.finishActivity();
            }
        },throwable -> {
            if (throwable.toString().contains("SocketTimeoutException")){
                mActivity.toastNoNot(mActivity.getString(R.string.service_timeout));
            }else {
                mActivity.toastNoNot(mActivity.getString(R.string.service_error));
            }
            LogUtils.e(this,throwable.toString());
            mView.onError();
            mView.finishActivity();
        });
        // Registered like every other request so it is tracked with the rest of the presenter's
        // subscriptions.
        mRxManager.add(subscription);
    }
}
