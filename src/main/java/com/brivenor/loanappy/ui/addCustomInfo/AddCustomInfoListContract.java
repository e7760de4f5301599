/*
 * Pairs the order list screen's view callbacks with its presenter operations: the presenter loads
 * pages and sends give-up or refuse requests, then reports back through the three view methods.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

import java.util.List;

public class AddCustomInfoListContract {

    interface View extends IView {
        void setReFreshData(List<AddCustomInfoItemBean> data);

        void setMoreData(List<AddCustomInfoItemBean> data);

        void setRefreshAndLoadMoreNormal();
    }

    interface Presenter extends IPresenter<View> {
        void loadMoreData();

        void refreshData();

        int getPageSize();
        void giveUpOrRefuse(String pid, String type);
    }
}
