/*
 * Declares the Retrofit endpoints for authentication. Each method is a form-encoded POST whose
 * relative path is resolved against the base URL that Retrofit is configured with. It sends one
 * form field named paramJson and returns an RxJava Observable of the parsed HttpResult.
 */
package com.brivenor.loanappy.data.api.authentication;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.AuthenticationBean;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit turns the JSONObject argument into the form value through its string converter, which
 * by default is toString, giving the JSON text. The last three endpoints return a raw HttpResult,
 * so the response converter decides what the payload becomes.
 */
public interface AuthenticationService {
    /**
     * 芝麻信用分
     */
    @FormUrlEncoded
    @POST("GetZhiMaScore.spring")
    Observable<HttpResult<AuthenticationBean>> GetZhiMaScore(@Field("paramJson") JSONObject paramJson);

    /**
     * 获取同盾账号数据
     */
    @FormUrlEncoded
    @POST("GenerateReports.spring")
    Observable<HttpResult<AuthenticationBean>> GenerateReports(@Field("paramJson") JSONObject paramJson);

    /**
     * 同盾认证
     */
    @FormUrlEncoded
    @POST("TDAuth.spring")
    Observable<HttpResult<String>> userAttestation(@Field("paramJson") JSONObject paramJson);

    /**
     * 获取电商认证H5链接
     */
    @FormUrlEncoded
    @POST("GetH5Url.spring")
    Observable<HttpResult> GetH5Url(@Field("paramJson") JSONObject paramJson);

    /**
     * 获取电商认证TOKEN
     */
    @FormUrlEncoded
    @POST("GetSdkToken.spring")
    Observable<HttpResult> GetCommerceToken(@Field("paramJson") JSONObject paramJson);

    /**
     * 获取电商认证信息
     */
    @FormUrlEncoded
    @POST("CallbackTask.spring")
    Observable<HttpResult> GenerateCommerce(@Field("paramJson") JSONObject paramJson);

}
