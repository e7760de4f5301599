/*
 * Keeps the view and the host activity given to attachView, plus a subscription bag that
 * detachView empties, for subclasses to build on.
 */
package com.brivenor.loanappy.ui.base;

import android.content.Intent;

import com.brivenor.loanappy.AppManager;

public class BasePresenter<T> implements IPresenter<T> {

    protected T mView;

    protected BaseActivity mActivity;

    protected RxManager mRxManager = new RxManager();

    @Override
    public void attachView(T mView, BaseActivity context) {
        this.mView = mView;
        this.mActivity = context;
    }

    @Override
    public void detachView() {
        // Only the subscriptions are cleared; mView and mActivity keep their references.
        mRxManager.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void finishSelf() {
        // Removes the activity from AppManager before finishing it, so the manager no longer holds
        // it.
        AppManager.getAppManager().removeActivity(mActivity);
        mActivity.finish();
    }
}
