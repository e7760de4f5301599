/*
 * Decorates an injected AddCustomInfoService: every method forwards its argument to the service
 * call of the same name, applies the shared RxSchedulers transformer, and maps the response
 * through a logging step that returns it unchanged. Callers therefore get the service's Observable
 * with that transformer applied and one log line per emitted result. No state beyond the delegate
 * is shared, and no call depends on another being made first.
 */
package com.brivenor.loanappy.data.api.addCustomInfo;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.loanappy.bean.AddCustomInfoListBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.bean.OrderProgressBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;

import rx.Observable;

public class AddCustomInfoApi implements AddCustomInfoService {
    /**
     * The wrapped service; it is assigned only in the constructor, so every call goes to the
     * instance Dagger supplied.
     */
    private AddCustomInfoService addCustomInfoService;

    @Inject
    public AddCustomInfoApi(AddCustomInfoService addCustomInfoService) {
        this.addCustomInfoService = addCustomInfoService;
    }

    /**
     * paramJson is passed through as given; the request shape comes from the annotations on
     * AddCustomInfoService, since this class only delegates.
     */
    @Override
    public Observable<HttpResult<AddCustomInfoListBean>> getAllLoanByState(@Field("paramJson") String paramJson) {
        return addCustomInfoService.getAllLoanByState(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("获取补件列表结果 : getAllLoanByState -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    /**
     * The RequestBody is built by the caller and forwarded untouched, so its content type and
     * encoding are decided there; the result is a list of OrderDetailBean.ImageBean.
     */
    @Override
    public Observable<HttpResult<ArrayList<OrderDetailBean.ImageBean>>> upLoadAddInfo2Imgs(@Body RequestBody body) {
        return addCustomInfoService.upLoadAddInfo2Imgs(body).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("上传资料结果 : getAllLoanByState -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    @Override
    public Observable<HttpResult<OrderDetailBean>> getAllLoanInfoOnSaler(@Field("paramJson") String paramJson) {
        return addCustomInfoService.getAllLoanInfoOnSaler(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("获取补件资料结果 : getAllLoanInfoOnSaler -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    /**
     * The single-id and multi-id deletes differ only in the endpoint the service posts to; both
     * return an untyped HttpResult.
     */
    @Override
    public Observable<HttpResult> delImageById(@Field("paramJson") String paramJson) {
        return addCustomInfoService.delImageById(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("删除图片 : delImageById -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    @Override
    public Observable<HttpResult> delImageByIds(@Field("paramJson") String paramJson) {
        return addCustomInfoService.delImageByIds(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("删除图片 : delImageByIds -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    /**
     * Success or failure has to be read from the HttpResult by the subscriber; the wrapper does
     * not inspect it before passing it on.
     */
    @Override
    public Observable<HttpResult> upToApply(@Field("paramJson") String paramJson) {
        return addCustomInfoService.upToApply(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e("提交审核 : upToApply -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    @Override
    public Observable<HttpResult> giveUpOrRefuse(@Field("paramJson") String paramJson) {
        return addCustomInfoService.giveUpOrRefuse(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e(" giveUpOrRefuse -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    @Override
    public Observable<HttpResult<OrderProgressBean>> getProgressByApplyLoanKey(@Field("paramJson") String paramJson) {
        return addCustomInfoService.getProgressByApplyLoanKey(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e(" getProgressByApplyLoanKey -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }

    /**
     * Unlike the other methods, this one takes a JSONObject, which the service sends as the
     * paramJson form field; the logging step is the same.
     */
    @Override
    public Observable<HttpResult> getReportsState(JSONObject paramJson) {
        return addCustomInfoService.getReportsState(paramJson).compose(RxSchedulers.schedulersTransformer).map(temp -> {
            LogUtil.e(" GetReportsState -> " + JsonUtil.parseBeanToJson(temp));
            return temp;
        });
    }
}
