/*
 * Requests pages of loan orders with audit_status "1,6" and page size 5 for a saler_no read once
 * at construction, and passes them to the list view. refreshData restarts at page 1, while
 * loadMoreData asks for the page after cuttentPage and advances it only on success, so a failed
 * load is retried with the same index. giveUpOrRefuse sends an order key with a status code and,
 * on success, posts the key under the activity's DeleteItemMsgKEY so that row is removed. Each
 * subscription is added to mRxManager.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.bean.AddCustomInfoListBean;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class AddCustomInfoListPresenter extends BasePresenter<AddCustomInfoListContract.View> implements AddCustomInfoListContract.Presenter {
    AddCustomInfoApi addCustomInfoApi;
    /**
     * Last page delivered to the view; it is 0 until the first refresh sets it to 1.
     */
    private int cuttentPage = 0;
    private int pageSize = 5;
    private String saler_no = "";
    @Inject
    public AddCustomInfoListPresenter(AddCustomInfoApi addCustomInfoApi) {
        this.addCustomInfoApi = addCustomInfoApi;

        // Read once here, so a custNo stored after this presenter is built is not used.
        saler_no = (String) CommonUtil.get4SP("custNo", "");

    }

    @Override
    public void loadMoreData() {
        // Only load-more and give-up or refuse open the load dialog; refreshData does not.
        mView.showLoadDialog();
        JSONObject params = new JSONObject();
        try {
            // Example: after a refresh cuttentPage is 1, so this asks for page 2; onSuccess moves
            // cuttentPage to 2 and the next call asks for page 3.
            params.put("pageIndex", cuttentPage + 1);
            params.put("pageSize", pageSize);
            params.put("audit_status","1,6");
            params.put("saler_no", saler_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscribe = addCustomInfoApi.getAllLoanByState(params.toString()).subscribe(new HttpSubscriber<AddCustomInfoListBean>(mView
                , mActivity
                , new HttpObserverInterface<AddCustomInfoListBean>() {
            @Override
            public void onSuccess(HttpResult<AddCustomInfoListBean> httpResult) {
                // setMoreData decides from the page size whether this was the last page.
                mView.setMoreData(httpResult.getData().list);
                cuttentPage ++;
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
            // Reset before the request is sent, whether or not it succeeds, so a following
            // loadMoreData asks for page 2.
            cuttentPage = 1;
            params.put("pageIndex", cuttentPage);
            params.put("pageSize", pageSize);
            params.put("audit_status","1,6");
            params.put("saler_no", saler_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscribe = addCustomInfoApi.getAllLoanByState(params.toString()).subscribe(new HttpSubscriber<AddCustomInfoListBean>(mView, mActivity, new HttpObserverInterface<AddCustomInfoListBean>() {
            @Override
            public void onSuccess(HttpResult<AddCustomInfoListBean> httpResult) {
                mView.setReFreshData(httpResult.getData().list);
            }

            @Override
            public void onFail() {
                mView.setRefreshAndLoadMoreNormal();
            }
        }));
        mRxManager.add(subscribe);
    }

    @Override
    public int getPageSize(){
        return pageSize;
    }

    @Override
    public void giveUpOrRefuse(final String pid, String type) {
        JSONObject params = new JSONObject();
        try {
            params.put("apply_loan_key", pid);
            params.put("audit_status", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mView.showLoadDialog();
        Subscription subscribe = addCustomInfoApi.giveUpOrRefuse(params.toString()).subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                mView.dismissDialog();
                ToastUtil.showToast(httpResult.getMessage());
                // The activity's listener removes the row whose key equals pid; pid is final so
                // this callback can capture it.
                mRxManager.post(AddCustomInfoListActivity.DeleteItemMsgKEY,pid);
            }

            @Override
            public void onFail() {
                mView.dismissDialog();
                ToastUtil.showToast("提交失败");
            }
        }));
        mRxManager.add(subscribe);
    }
}
