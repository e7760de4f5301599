/*
 * Retrofit interface for order endpoints. Both methods POST a form-encoded paramJson field to a
 * relative .spring path. Each returns an Observable of HttpResult typed with either the order
 * detail bean or a String.
 */
package com.brivenor.loanappy.data.api.orderDetail;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.OrderDetailResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderDetailService {

    //获取订单详情 GetOrderDetailInfo.spring
    @POST("GetOrderDetailInfo.spring")
    @FormUrlEncoded
    Observable<HttpResult<OrderDetailResultBean>> getOrderDetailInfo(@Field("paramJson") String paramJson);

    // 签约类型标记 UpdateSignState.spring
    @POST("UpdateSignState.spring")
    @FormUrlEncoded
    Observable<HttpResult<String>> pushSignType(@Field("paramJson") String paramJson);


}
