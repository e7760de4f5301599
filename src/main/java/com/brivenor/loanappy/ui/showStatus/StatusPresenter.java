/*
 * Loads the order list page by page for one status filter and pushes each page to the view.
 * refreshData resets the page counter to 1 and passes page 1 to setReFreshData. loadMoreData
 * requests the next page, passes it to setMoreData and advances the counter only after success.
 * Both requests build the same JSON body from the counter, page size, the status codes given to
 * setStatus, the saler_no read at construction and the view's search keyword, then send it through
 * the API and register the subscription with mRxManager.
 */
package com.brivenor.loanappy.ui.showStatus;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.bean.AddCustomInfoListBean;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class StatusPresenter extends BasePresenter<StatusContract.View> implements StatusContract.Presenter {

    /**
     * Number of the last page shown: 0 before any load, set to 1 by refreshData and raised by
     * loadMoreData after each successful page. Loading more after a refresh therefore requests
     * page 2.
     */
    private int cuttentPage = 0;

    /**
     * Taken from the count field of the last successful response of either request; exposed
     * through getOrderListCount.
     */
    private int orderListCount;

    /**
     * 每页条数
     */
    private int pageSize = 5;

    /**
     * Comma-separated audit status codes sent as audit_status. The value stays empty until
     * setStatus is called, so earlier requests send an empty filter.
     */
    private String status;

    private String saler_no;

    AddCustomInfoApi addCustomInfoApi;

    @Inject
    public StatusPresenter(AddCustomInfoApi api) {
        status = "";
        saler_no = "";
        this.addCustomInfoApi = api;
        // saler_no is read once here from the stored custNo, so a later change to that stored
        // value is not seen by this presenter.
        saler_no = (String) CommonUtil.get4SP("custNo", "");
    }


    /***
     * 加载更多数据
     */
    @Override
    public void loadMoreData() {

        // Only loading more shows the load dialog; refreshData does not.
        mView.showLoadDialog();

        JSONObject param = new JSONObject();
        try {
            // Requests the page after the current one. The counter is not advanced until the
            // response succeeds, so after a failure the next call asks for the same page again.
            param.put("pageIndex", cuttentPage + 1);
            param.put("pageSize", pageSize);
            param.put("audit_status", status);
            param.put("saler_no", saler_no);
            param.put("other_param", mView.getSearchKeyWord());
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever keys were
            // added.
            e.printStackTrace();
        }

        Subscription subscription = addCustomInfoApi.getAllLoanByState(param.toString())
                .subscribe(new HttpSubscriber<>(mView, mActivity, new HttpObserverInterface<AddCustomInfoListBean>() {
                    @Override
                    public void onSuccess(HttpResult<AddCustomInfoListBean> result) {
                        try {
                            orderListCount = result.getData().count;
                            mView.setMoreData(result.getData().list);
                            // Advanced only after the view has taken the page. If reading the
                            // result or setMoreData throws, the counter stays where it was and the
                            // error is only logged.
                            cuttentPage++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        try {
                            // On failure the view is returned to its normal refresh and load-more
                            // state, and the page counter is unchanged.
                            mView.setRefreshAndLoadMoreNormal();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        mRxManager.add(subscription);


    }


    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {

        JSONObject param = new JSONObject();
        try {
            // Reset to 1 before the request is built, so even a failed refresh leaves the counter
            // at 1 and the next loadMoreData asks for page 2.
            cuttentPage = 1;
            param.put("pageIndex", cuttentPage);
            param.put("pageSize", pageSize);
            param.put("audit_status", status);  //8:已签约  2是审核中
            param.put("saler_no", saler_no);
            param.put("other_param", mView.getSearchKeyWord());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Subscription subscription = addCustomInfoApi.getAllLoanByState(param.toString())
                .subscribe(new HttpSubscriber<>(mView, mActivity, new HttpObserverInterface<AddCustomInfoListBean>() {
                    @Override
                    public void onSuccess(HttpResult<AddCustomInfoListBean> result) {
                        // Updates the total and hands page 1 to the view; the counter already
                        // holds 1.
                        orderListCount = result.getData().count;
                        mView.setReFreshData(result.getData().list);
                    }

                    @Override
                    public void onFail() {
                        mView.setRefreshAndLoadMoreNormal();
                    }
                }));
        mRxManager.add(subscription);

    }


    @Override
    public int getPageSize() {
        return pageSize;
    }


    public String getStatus() {
        return status;
    }

    /**
     * Takes comma-separated codes, for example "7,8". They are used from the next request on, and
     * the page counter is not reset.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 until a response has succeeded.
     */
    public int getOrderListCount() {
        return orderListCount;
    }
}
