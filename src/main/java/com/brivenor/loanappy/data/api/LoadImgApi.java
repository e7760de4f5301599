/*
 * Retrofit interface with one bodiless POST call returning an untyped HttpResult Observable.
 */
package com.brivenor.loanappy.data.api;

import com.brivenor.commonlibrary.bean.HttpResult;

import retrofit2.http.POST;

import rx.Observable;

public interface LoadImgApi {
    @POST("GetProductInfoById.spring")
    Observable<HttpResult> getProductInfoById();
}
