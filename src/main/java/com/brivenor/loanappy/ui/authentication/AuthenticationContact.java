/*
 * Declares the contract between the verification screen and its presenter: the presenter starts
 * one kind of verification per method, and the view reads the launching Intent, shows messages,
 * loads a URL into its web view and closes itself.
 */
package com.brivenor.loanappy.ui.authentication;

import android.content.Intent;

import com.brivenor.loanappy.ui.base.IPresenter;
import com.brivenor.loanappy.ui.base.IView;

public interface AuthenticationContact extends IPresenter {


    interface Presenter extends IPresenter<View>{
        void  GetZhiMaScore();

       void  GenerateReports();

       void userAttestation();

       void GetCommonCheck(String type);

       void initData();

    }

    interface View extends IView{
        void goToAttestation();

        void finishActivity();


        Intent activityGetIntent();

        void showErrorMessage(String message);

        void onError();

        void onSuccess();

        void showSuccessMessage(String message);

        void initWebView(String url);
    }

}
