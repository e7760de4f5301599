/*
 * Retrofit interface in which each method is a form-encoded POST to a relative .spring path. The
 * path is resolved against the base URL of the Retrofit instance that creates the proxy. Each call
 * sends a single form field, paramJson, carrying the caller's JSON string. The request is issued
 * when the returned rx Observable is subscribed.
 */
package com.brivenor.loanappy.data.api.main;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.AddCustomInfoListBean;
import com.brivenor.loanappy.bean.VersionRecordBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MainService {
    // 判断用户是否有效  CheckUserIsValid.spring
    @POST("CheckUserIsValid.spring")
    @FormUrlEncoded
    Observable<HttpResult> checkUserState(@Field("paramJson") String paramJson);


    // 检测软件版本  CheckUpdate.spring
    @POST("CheckUpdate.spring")
    @FormUrlEncoded
    Observable<HttpResult<VersionRecordBean.VersionRecordBeanItem>> getUpdateInfo(@Field("paramJson") String paramJson);

    // 获取补件列表  GetAllLoanByStateOnSaler.spring
    @POST("GetAllLoanByStateOnSaler.spring")
    @FormUrlEncoded
    Observable<HttpResult<AddCustomInfoListBean>> getAllLoanByState(@Field("paramJson") String paramJson);

    // 获取版本记录 GetVersionLogs.spring
    @POST("GetVersionLogs.spring")
    @FormUrlEncoded
    Observable<HttpResult<VersionRecordBean>> getVersionLogs(@Field("paramJson") String paramJson);


    // 查询是否在黑名单中  ValidateBlacklist.spring
    @POST("ValidateBlacklist.spring")
    @FormUrlEncoded
    Observable<HttpResult> isBlackName(@Field("paramJson") String paramJson);

}
