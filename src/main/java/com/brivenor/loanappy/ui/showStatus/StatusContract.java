/*
 * Declares the view and presenter roles for a paged order list; refreshed pages and further pages
 * go to separate view methods.
 */
package com.brivenor.loanappy.ui.showStatus;

import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

import java.util.List;

public interface StatusContract {

    interface View extends IView {

        void setMoreData(List<AddCustomInfoItemBean> dataList);

        void setReFreshData(List<AddCustomInfoItemBean> dataList);

        void setRefreshAndLoadMoreNormal();

        /**
         * Supplies the free-text filter sent as other_param with each page request.
         */
        String getSearchKeyWord();
    }

    interface Presenter extends IPresenter<View> {

        void loadMoreData();

        void refreshData();

        int getPageSize();
    }
}
