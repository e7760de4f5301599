/*
 * Wraps an injected Retrofit MainService and implements the same interface, so it can stand in
 * wherever a MainService is expected. Each call delegates one-to-one, applies
 * RxSchedulers.schedulersTransformer, then logs the result as JSON and passes it on unchanged.
 * Nothing is sent until the returned Observable is subscribed.
 */
package com.brivenor.loanappy.data.api.main;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.loanappy.bean.AddCustomInfoListBean;
import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import javax.inject.Inject;

import retrofit2.http.Field;
import retrofit2.http.Query;

import rx.Observable;

public class MainApi implements MainService {
    /**
     * The Retrofit proxy that performs the HTTP calls; it is set once in the constructor and never
     * replaced.
     */
    private MainService mMainService;

    @Inject
    public MainApi(MainService mainService) {
        this.mMainService = mainService;
    }


    @Override
    public Observable<HttpResult> isBlackName(@Field("paramJson") String paramJson) {
        // The map is an identity step kept only for its side effect: it logs the serialized
        // HttpResult and returns the same object, so subscribers see exactly what the service
        // emitted.
        return mMainService.isBlackName(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("黑名单记录 : isBlackName -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult<VersionRecordBean>> getVersionLogs(@Field("paramJson") String paramJson) {
        return mMainService.getVersionLogs(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("版本记录 : getVersionLogs -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult<AddCustomInfoListBean>> getAllLoanByState(@Field("paramJson") String paramJson) {
        return mMainService.getAllLoanByState(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("获取补件列表结果 : getAllLoanByState -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult<VersionRecordBean.VersionRecordBeanItem>> getUpdateInfo(@Field("paramJson") String paramJson) {
        return mMainService.getUpdateInfo(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtil.e("检测软件版本 : getUpdateInfo -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult> checkUserState(@Query("paramJson") String paramJson) {
        // Unlike the other methods, this one dereferences paramJson, so a null argument throws
        // NullPointerException at call time before any request is built. On a String, toString()
        // returns the same value. The map here does no logging.
        return mMainService.checkUserState(paramJson.toString())
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    return temp;
                });
    }
}
