/*
 * Decides where the app goes after the splash delay. checkIsFirstIn waits two seconds on the main
 * thread and asks the DataManager whether this is the first launch. It then either shows the
 * first-launch view or calls join. join routes to login when no custNo is stored and to main
 * otherwise, then finishes an activity through AppManager.
 */
package com.brivenor.loanappy.ui.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.data.DataManager;
import com.brivenor.loanappy.injector.PerActivity;
import com.brivenor.loanappy.ui.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void checkIsFirstIn(Context context) {

        SharedPreferences sp = context.getSharedPreferences("isFirstIn", Context.MODE_PRIVATE);

        // The timer emits on the Android main thread, so the DataManager call in flatMap is
        // started there after two seconds.
        Subscription subscription = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .flatMap(aLong -> mDataManager.getIsFirstIn(sp))
                .subscribe(isFirst -> {
                    if (isFirst) {
                        mView.showFirstView();
                    } else {
                        join();
                    }
                });

        mRxManager.add(subscription);

    }

    @Override
    public void join() {
        String salerNo = (String) CommonUtil.get4SP("custNo", "");
        // A missing or empty stored custNo counts as not logged in.
        if (TextUtils.isEmpty(salerNo)) {
            mView.readyGoLogin();
        } else {
            mView.readyGoMain();
        }
        // Called after the view has been told where to go, whichever branch ran.
        AppManager.getAppManager().finishActivity();
    }
}
