/*
 * Retrofit interface declaring the endpoints that AddCustomInfoApi delegates to. All but one are
 * form-encoded POSTs carrying a single paramJson field; the file upload instead posts a
 * caller-built RequestBody. Responses arrive as Observables of HttpResult, typed for the list,
 * detail, upload and progress calls and raw for the rest.
 */
package com.brivenor.loanappy.data.api.addCustomInfo;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.AddCustomInfoListBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.bean.OrderProgressBean;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AddCustomInfoService {

    /**
     * Retrofit turns the JSONObject into the form value through its parameter conversion, which
     * for a non-String type with no registered converter falls back to toString.
     */
    @FormUrlEncoded
    @POST("GetReportsState.spring")
    Observable<HttpResult> getReportsState(@Field("paramJson") JSONObject paramJson);

    @FormUrlEncoded
    @POST("GetAllLoanByStateOnSaler.spring")
    Observable<HttpResult<AddCustomInfoListBean>> getAllLoanByState(@Field("paramJson") String paramJson);
    /**
     * There is no FormUrlEncoded here: Retrofit rejects a Body parameter combined with form
     * encoding, so the whole RequestBody, including its content type, is sent as supplied.
     */
    @POST("UpdateFile.spring")
    Observable<HttpResult<ArrayList<OrderDetailBean.ImageBean>>> upLoadAddInfo2Imgs(@Body RequestBody body);
    @FormUrlEncoded
    @POST("GetAllLoanInfoOnSaler.spring")
    Observable<HttpResult<OrderDetailBean>> getAllLoanInfoOnSaler(@Field("paramJson") String paramJson);
    @FormUrlEncoded
    @POST("DelImageById.spring")
    Observable<HttpResult> delImageById(@Field("paramJson") String paramJson);
    @FormUrlEncoded
    @POST("DelImageByIds.spring")
    Observable<HttpResult> delImageByIds(@Field("paramJson") String paramJson);
    @FormUrlEncoded
    @POST("CommitLoanInfoOnSaler.spring")
    Observable<HttpResult> upToApply(@Field("paramJson") String paramJson);
    @FormUrlEncoded
    @POST("UpdateLoanStatusOnSaler.spring")
    Observable<HttpResult> giveUpOrRefuse(@Field("paramJson") String paramJson);
    @FormUrlEncoded
    @POST("GetProgressByApplyLoanKey.spring")
    Observable<HttpResult<OrderProgressBean>> getProgressByApplyLoanKey(@Field("paramJson") String paramJson);

}
