/*
 * Declares the contract between the album screen and its presenter: the presenter uploads image
 * files with the loan key and customer number, forwards upload results, and deletes images by id;
 * the view redraws from the returned image list and reacts when a deletion succeeds.
 */
package com.brivenor.loanappy.ui.album;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

import java.util.ArrayList;
import java.util.List;

public class AlbumContract {
    interface View extends IView{

        void changeView(HttpResult<ArrayList<OrderDetailBean.ImageBean>> bean);

        void deleteSucess();
    }

    interface Presenter extends IPresenter<AlbumContract.View> {
        /**
         * 图片上传
         * @param upImgFiles
         * @param mLoanRemarks
         * @param pid
         * @param custNo
         */
        void uploadAddInfo(List<AddInfoImg4AdapterBean> upImgFiles, String mLoanRemarks, String pid, String custNo);

        void uploadSucess( HttpResult<ArrayList<OrderDetailBean.ImageBean>> httpResult);

        void deleteImages(String delImgIds, String pid);
    }
}
