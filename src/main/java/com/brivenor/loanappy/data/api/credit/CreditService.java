/*
 * Retrofit endpoint declarations for credit data. Each method posts a form-encoded field named
 * paramJson, which holds JSON text the caller has already serialized, and returns an Observable of
 * the parsed HttpResult.
 */
package com.brivenor.loanappy.data.api.credit;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.NodeBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Unlike AuthenticationService, the parameters here are plain Strings, so Retrofit sends them
 * without any conversion.
 */
public interface CreditService {
    /**
     * 获得字典
     */
    @FormUrlEncoded
    @POST("FindByTreeId.spring")
    Observable<HttpResult<List<NodeBean>>> getByTreeId(@Field("paramJson") String paramJson);

    /**
     * 获取图片验证码
     */
    @FormUrlEncoded
    @POST("GetVerifyCode.spring")
    Observable<HttpResult<String>> getVerifyCode(@Field("paramJson") String paramJson);

    /**
     * 登录征信系统
     */
    @FormUrlEncoded
    @POST("CreditAuth.spring")
    Observable<HttpResult<String>> creditAuth(@Field("paramJson") String paramJson);
}
