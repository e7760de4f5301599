/*
 * Declares the two Retrofit endpoints that CreditReportApi wraps. Each posts a form-encoded body
 * whose only field, paramJson, holds the caller's string, and parses the reply into an HttpResult.
 */
package com.brivenor.loanappy.data.api.creditReport;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.NodeBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CreditReportService {


    @FormUrlEncoded
    @POST("FindByTreeId.spring")
    Observable<HttpResult<List<NodeBean>>> getByTreeId(@Field("paramJson") String paramJson);


    @FormUrlEncoded
    @POST("CreditInfo.spring")
    Observable<HttpResult<String>> creditInfo(@Field("paramJson") String paramJson);

}
