/*
 * Defines how the main screen and its presenter talk: the presenter takes user actions and network
 * results tagged by an int flag. The view gives back loading dialogs, the stored phone number,
 * navigation and adapter attachment.
 */
package com.brivenor.loanappy.ui.main;

import android.widget.GridView;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.adapter.MainPageAdapter;
import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface MainContract {

    interface Presenter extends IPresenter<View> {

        void checkNewVersion();

        void checkBlackName();

        void checkUserState();

        void getAddInfoCount();

        /**
         * flag tells the presenter which request produced the result.
         */
        void onSuccess(int flag, HttpResult httpResult);

        void onError(int flag, HttpResult httpResult);

        void initAdapter(GridView gridView);

        void updatePwd();

        void exitLogin();

    }

    interface View extends IView {
        void onError();

        void onSuccess();

        String getUserPhone();

        void start2Activity(Class target);

        void initAdapter(MainPageAdapter adapter);
    }

}
