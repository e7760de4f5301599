/*
 * Wraps an injected AuthenticationService and forwards each authentication request to it
 * unchanged. Every method takes the Observable from the wrapped service and applies the shared
 * RxSchedulers transformer. It then adds a map step that logs the result and hands the same
 * HttpResult on to the subscriber. Callers see the same interface as the raw service, so they can
 * use either one through AuthenticationService.
 */
package com.brivenor.loanappy.data.api.authentication;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.commonlibrary.utils.LogUtils;
import com.brivenor.loanappy.bean.AuthenticationBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.http.Field;

import rx.Observable;

public class AuthenticationApi implements AuthenticationService {


    /**
     * Dagger builds this through AuthenticationApi_Factory. Every method below calls the stored
     * service, so passing an AuthenticationApi here would make each call recurse into itself.
     */
    @Inject
    public AuthenticationApi(AuthenticationService service) {
        authenticationService = service;
    }

    /**
     * Assigned once in the constructor and only read after that.
     */
    private AuthenticationService authenticationService;

    /**
     * 芝麻信用
     */
    @Override
    public Observable<HttpResult<AuthenticationBean>> GetZhiMaScore(JSONObject paramJson) {
        // The map runs only for emitted results, so errors skip the log and reach the subscriber
        // as they are. The whole HttpResult is serialized to JSON for the log and then returned,
        // so subscribers get the same object.
        return authenticationService
                .GetZhiMaScore(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    /**
     * 获取同盾账号数据
     */
    @Override
    public Observable<HttpResult<AuthenticationBean>> GenerateReports(JSONObject paramJson) {
        return authenticationService
                .GenerateReports(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    /**
     * 同盾认证
     */
    @Override
    public Observable<HttpResult<String>> userAttestation(JSONObject paramJson) {
        // The same pass-through pattern as above, but the payload is typed as a String instead of
        // AuthenticationBean.
        return authenticationService
                .userAttestation(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    /**
     * This and the next two methods return a raw HttpResult, so the compiler does not check the
     * payload type and callers must cast it.
     */
    @Override
    public Observable<HttpResult> GetH5Url(@Field("paramJson") JSONObject paramJson){
        return authenticationService
                .GetH5Url(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult> GetCommerceToken(@Field("paramJson") JSONObject paramJson){
        return authenticationService
                .GetCommerceToken(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    // the response carries the SDK token, so its body is not logged
                    LogUtil.e("电商token : GetCommerceToken");
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult> GenerateCommerce(@Field("paramJson") JSONObject paramJson){
        return authenticationService
                .GenerateCommerce(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    // Logs through LogUtil with a text label, while the first four methods log
                    // through LogUtils and pass this as the first argument.
                    LogUtil.e("电商认证 : GenerateCommerce -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }
}
