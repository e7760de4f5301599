/*
 * Wraps an injected CreditReportService. Each call forwards paramJson to the service, applies
 * RxSchedulers.schedulersTransformer to the returned Observable, then logs the response as JSON
 * and passes it on unchanged.
 */
package com.brivenor.loanappy.data.api.creditReport;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.JsonUtil;
import com.brivenor.commonlibrary.utils.LogUtils;
import com.brivenor.loanappy.bean.NodeBean;
import com.brivenor.loanappy.rxjava.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Field;

import rx.Observable;

/**
 * Provides a facade between the {@link CreditReportService} from retrofit2
 *
 */
public class CreditReportApi implements CreditReportService {
    /**
     * Assigned only in the constructor; every method delegates to it.
     */
    private CreditReportService mCreditReportService;

    @Inject
    public CreditReportApi(CreditReportService creditReportService) {
        this.mCreditReportService = creditReportService;
    }


    @Override
    public Observable<HttpResult<List<NodeBean>>> getByTreeId(@Field("paramJson") String paramJson) {
        return mCreditReportService.getByTreeId(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    // The surrounding map returns its input as is, so it only adds logging. An
                    // exception from parseBeanToJson would reach subscribers as an error instead
                    // of the result.
                    LogUtils.e(this, "获取字典 : getByTreeId -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }

    @Override
    public Observable<HttpResult<String>> creditInfo(@Field("paramJson") String paramJson) {
        // Follows the same pattern as getByTreeId, carrying a String payload.
        return mCreditReportService.creditInfo(paramJson)
                .compose(RxSchedulers.schedulersTransformer)
                .map(temp -> {
                    LogUtils.e(this, "获取征信报告 : creditInfo -> " + JsonUtil.parseBeanToJson(temp));
                    return temp;
                });
    }
}
