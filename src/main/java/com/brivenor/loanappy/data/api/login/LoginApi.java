/*
 * Wraps an injected LoginService so that each of its eight requests reaches callers with
 * RxSchedulers.schedulersTransformer applied and the response logged as JSON through LogUtil.
 * Every method forwards paramJson unchanged, composes the transformer, then maps the result back
 * to itself. Subscribers therefore receive exactly the HttpResult the service parsed, and this
 * class only adds scheduling and logging to each call.
 */
package com.brivenor.loanappy.data.api.login;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.loanappy.bean.UserInfoBean;
import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import javax.inject.Inject;

import retrofit2.http.Field;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Provides a facade between the {@link LoginService} from retrofit2
 *
 */
public class LoginApi implements LoginService {

    /**
     * Set once by the injecting constructor; all eight methods delegate to it.
     */
    private LoginService mLoginService;

    @Inject
    public LoginApi(LoginService loginService) {
        this.mLoginService = loginService;
    }


    @Override
    public Observable<HttpResult<UserInfoBean>> login(@Query("paramJson") String paramJson) {
        return mLoginService.login(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    // The surrounding map exists only for logging and returns its input. A failure
                    // inside parseBeanToJson would turn the emission into an error for
                    // subscribers.
                    LogUtil.e("获取登录结果 : login -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult<UserInfoBean>> findSalerBySalerNo(@Field("paramJson") String paramJson) {
        return mLoginService.findSalerBySalerNo(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("获取请求业务员编号结果 : findSalerBySalerNo -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult> getYZM(@Field("paramJson") String paramJson) {
        // Like resetPwd, activateSaler and updateSalerPassword, this call returns a raw
        // HttpResult, so no payload type is fixed at compile time.
        return mLoginService.getYZM(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("获取请求业务员编号结果 : findSalerBySalerNo -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult> resetPwd(@Field("paramJson") String paramJson) {
        // The paramJson built by the caller passes through untouched; this layer adds no fields
        // and no encoding beyond Retrofit's form encoding.
        return mLoginService.resetPwd(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("重置密码 : resetPwd -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult> activateSaler(@Field("paramJson") String paramJson) {
        return mLoginService.activateSaler(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("获取请求业务员激活结果 : activateSaler -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult> updateSalerPassword(@Field("paramJson") String paramJson) {
        return mLoginService.updateSalerPassword(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("获取修改密码结果 : activateSaler -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    /**
     * getVersionLogs and getUpdateInfo differ only in payload type: a whole VersionRecordBean
     * versus a single VersionRecordBeanItem.
     */
    @Override
    public Observable<HttpResult<VersionRecordBean>> getVersionLogs(@Field("paramJson") String paramJson) {
        return mLoginService.getVersionLogs(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("版本记录 : getVersionLogs -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult<VersionRecordBean.VersionRecordBeanItem>> getUpdateInfo(@Field("paramJson") String paramJson) {
        // The log string is built on every emission, so each response is serialized to JSON once
        // more here before subscribers see it.
        return mLoginService.getUpdateInfo(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("检测软件版本 : getUpdateInfo -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }
}
