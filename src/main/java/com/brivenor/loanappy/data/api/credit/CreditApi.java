/*
 * Wraps an injected CreditService that looks up dictionary entries, gets an image verification
 * code and logs in to the credit system. Each call goes to the wrapped service and through the
 * shared RxSchedulers transformer. A map step then logs a Chinese label with the JSON form of the
 * result and returns the result unchanged.
 */
package com.brivenor.loanappy.data.api.credit;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtils;
import com.brivenor.loanappy.bean.NodeBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Field;

import rx.Observable;

public class CreditApi implements CreditService {

    /**
     * Dagger supplies the service through CreditApi_Factory. Every method delegates to it, so a
     * CreditApi passed in here would recurse.
     */
    @Inject
    public CreditApi(CreditService creditService) {
        mCreditService = creditService;
    }

    private CreditService mCreditService;


    /**
     * 获取字典
     */
    @Override
    public Observable<HttpResult<List<NodeBean>>> getByTreeId(@Field("paramJson") String paramJson) {
        // The caller passes paramJson already serialized as a String and it is forwarded as is.
        // Errors bypass the map, so only successful results are logged.
        return mCreditService.getByTreeId(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, "获取字典 : getByTreeId -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    /**
     * 获取图片验证码
     */
    @Override
    public Observable<HttpResult<String>> getVerifyCode(@Field("paramJson") String paramJson) {
        // The verification code comes back as the String payload of HttpResult, and the log prints
        // it in full.
        return mCreditService.getVerifyCode(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, "获取图片验证码 : getVerifyCode -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    /**
     * 征信登录
     */
    @Override
    public Observable<HttpResult<String>> creditAuth(@Field("paramJson") String paramJson) {
        // Follows the same order as the other methods: first the delegate call, then the scheduler
        // transformer, then a logging map that returns its input.
        return mCreditService.creditAuth(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, "征信登录 : creditAuth -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }
}
