/*
 * Wraps an injected CreateProductService and offers its two calls under the same interface, so
 * callers can use it in place of the raw service. Each method takes the service's Observable,
 * applies the shared RxSchedulers transformer, then logs the response as JSON and passes it on.
 */
package com.brivenor.loanappy.data.api.CreateProduct;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.loanappy.ProductDayEtime;
import com.brivenor.loanappy.bean.CreateProductBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class CreateProductApi implements CreateProductService {

    /**
     * The service that makes the actual requests; it is set once, by the injected constructor.
     */
    CreateProductService createProductService;

    @Inject
    public CreateProductApi(CreateProductService createProductService) {
        this.createProductService = createProductService;
    }

    @Override
    public Observable<HttpResult<ArrayList<CreateProductBean>>> getProductInfoById(String paramJson) {
        // Logging sits in map after compose, and the lambda returns temp itself, so subscribers
        // receive the same HttpResult object.
        return createProductService.getProductInfoById(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("获取产品资料 : getProductInfoById -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    @Override
    public Observable<HttpResult<ProductDayEtime>> getServerTime(String paramJson) {
        return createProductService.getServerTime(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("获取服务器时间 : getServerTime -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
  }
}
