package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

import java.util.List;

/**
 * Pairs the version record list screen with its presenter. The presenter loads the first page or
 * the next one and reports the page size. The view receives a fresh list, an appended page, or a
 * reset after a failed request.
 */
public interface VersionRecordContract {
    interface View extends IView {

        void setMoreData(List<VersionRecordBean.VersionRecordBeanItem> data);

        void setReFreshData(List<VersionRecordBean.VersionRecordBeanItem> data);

        void setRefreshAndLoadMoreNormal();

    }


    interface Presenter extends IPresenter<View> {
        void loadMoreData();

        void refreshData();

        int getPageSize();
    }
}
