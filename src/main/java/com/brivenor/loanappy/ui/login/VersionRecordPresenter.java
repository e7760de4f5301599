/*
 * Requests version log pages from LoginApi.getVersionLogs with a JSON body holding fixed app_type
 * and userType, a page index and a page size of 5. refreshData asks for page 1 and hands the list
 * to setReFreshData. loadMoreData asks for the page after cuttentPage and appends it through
 * setMoreData. A failure in either goes to setRefreshAndLoadMoreNormal.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.data.api.login.LoginApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class VersionRecordPresenter extends BasePresenter<VersionRecordContract.View> implements VersionRecordContract.Presenter {

    LoginApi mLoginApi;
    private int pageSize = 5;
    /**
     * Index of the last page loaded: refreshData sets it to 1, and each successful loadMoreData
     * raises it by one.
     */
    private int cuttentPage = 0;

    @Inject
    public VersionRecordPresenter(LoginApi loginApi) {
        mLoginApi = loginApi;
    }

    @Override
    public void loadMoreData() {
        mView.showLoadDialog();
        JSONObject params = new JSONObject();
        try {
            params.put("app_type", "A");
            params.put("userType", "saler");
            // Asks for the page after the last one loaded. After a refresh cuttentPage is 1, so
            // this sends pageIndex 2, and a success makes cuttentPage 2.
            params.put("pageIndex", cuttentPage + 1);
            params.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscribe = mLoginApi.getVersionLogs(params.toString()).subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface<VersionRecordBean>() {
            @Override
            public void onSuccess(HttpResult<VersionRecordBean> item) {
                //别忘了onSuccess（）和onFail（）至少有一个调用mView.setRefreshAndLoadMoreNormal（）
                mView.setMoreData(item.getData().list);
                // The counter advances only on success, so after a failed load the next call sends
                // the same pageIndex again.
                cuttentPage++;
            }

            @Override
            public void onFail() {
                mView.setRefreshAndLoadMoreNormal();

            }
        }));
        mRxManager.add(subscribe);
    }

    @Override
    public void refreshData() {
        JSONObject params = new JSONObject();
        try {
            // The page counter is reset before the request, so it reads 1 even if this refresh
            // later fails.
            cuttentPage = 1;
            params.put("app_type", "A");
            params.put("userType", "saler");
            params.put("pageIndex", cuttentPage);
            params.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscribe = mLoginApi.getVersionLogs(params.toString()).subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface<VersionRecordBean>() {
            @Override
            public void onSuccess(HttpResult<VersionRecordBean> item) {
                //别忘了onSuccess（）和onFail（）至少有一个调用mView.setRefreshAndLoadMoreNormal（）
                mView.setReFreshData(item.getData().list);
            }

            @Override
            public void onFail() {
                mView.setRefreshAndLoadMoreNormal();

            }
        }));
        mRxManager.add(subscribe);
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }
}
