/*
 * Retrofit interface for two form-encoded POST calls; each sends its argument as a single form
 * field named paramJson, to a path relative to the client's base URL, and returns an RxJava
 * Observable of the parsed HttpResult.
 */
package com.brivenor.loanappy.data.api.CreateProduct;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.ProductDayEtime;
import com.brivenor.loanappy.bean.CreateProductBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CreateProductService {

    @FormUrlEncoded
    @POST("GetProductInfoById.spring")
    Observable<HttpResult<ArrayList<CreateProductBean>>> getProductInfoById(@Field("paramJson") String paramJson);

    @FormUrlEncoded
    @POST("GetDictValueByKey.spring")
    Observable<HttpResult<ProductDayEtime>> getServerTime(@Field("paramJson") String paramJson);
}
