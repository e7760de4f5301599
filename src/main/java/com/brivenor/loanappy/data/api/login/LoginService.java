/*
 * Declares the eight Retrofit endpoints that LoginApi wraps. Each posts a form-encoded body whose
 * only field, paramJson, carries the caller's string, and the reply is parsed into an HttpResult.
 * Four of them give it a type argument: UserInfoBean, VersionRecordBean or VersionRecordBeanItem.
 */
package com.brivenor.loanappy.data.api.login;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.UserInfoBean;
import com.brivenor.loanappy.bean.VersionRecordBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {

    /**
     * Each path is relative, so Retrofit resolves it against the base URL of the instance that
     * creates this proxy.
     */
    @FormUrlEncoded
    @POST("LoginBySaler.spring")
    Observable<HttpResult<UserInfoBean>> login(@Field("paramJson") String paramJson);

    @FormUrlEncoded
    @POST("FindSalerBySalerNo.spring")
    Observable<HttpResult<UserInfoBean>> findSalerBySalerNo(@Field("paramJson") String paramJson);

    /**
     * getYZM through updateSalerPassword declare a raw HttpResult, which leaves their payload
     * untyped.
     */
    @FormUrlEncoded
    @POST("GetPhoneCode.spring")
    Observable<HttpResult> getYZM(@Field("paramJson") String paramJson);

    @FormUrlEncoded
    @POST("ForgetPasswordBySaler.spring")
    Observable<HttpResult> resetPwd(@Field("paramJson") String paramJson);

    @FormUrlEncoded
    @POST("ActivateSaler.spring")
    Observable<HttpResult> activateSaler(@Field("paramJson") String paramJson);

    @FormUrlEncoded
    @POST("UpdateSalerPassword.spring")
    Observable<HttpResult> updateSalerPassword(@Field("paramJson") String paramJson);

    @FormUrlEncoded
    @POST("GetVersionLogs.spring")
    Observable<HttpResult<VersionRecordBean>> getVersionLogs(@Field("paramJson") String paramJson);

    @FormUrlEncoded
    @POST("CheckUpdate.spring")
    Observable<HttpResult<VersionRecordBean.VersionRecordBeanItem>> getUpdateInfo(@Field("paramJson") String paramJson);

}
