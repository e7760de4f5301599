/*
 * Decorates the Retrofit OrderDetailService with the same pipeline used for the main API. Each
 * call delegates to the injected service and applies RxSchedulers.schedulersTransformer. It then
 * logs the full HttpResult as JSON through LogUtils, passing the enclosing OrderDetailApi instance
 * as the first argument, before handing the result on unchanged.
 */
package com.brivenor.loanappy.data.api.orderDetail;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtils;
import com.brivenor.loanappy.bean.OrderDetailResultBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import javax.inject.Inject;

import retrofit2.http.Field;
import retrofit2.http.Query;

import rx.Observable;

public class OrderDetailApi implements OrderDetailService {
    private OrderDetailService mOrderDetailService;

    @Inject
    public OrderDetailApi(OrderDetailService orderDetailService) {
        this.mOrderDetailService = orderDetailService;
    }

    @Override
    public Observable<HttpResult<OrderDetailResultBean>> getOrderDetailInfo(@Field("paramJson") String paramJson) {
        // Calling paramJson.toString() dereferences the argument, so null throws
        // NullPointerException before any request is built. For a String it returns the same
        // value.
        return mOrderDetailService.getOrderDetailInfo(paramJson.toString())
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, "获取地址信息 : getOrderDetailInfo -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult<String>> pushSignType(@Query("paramJson") String paramJson) {
        return mOrderDetailService.pushSignType(paramJson.toString())
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, "更改签约类型 : pushSignType -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }
}
