package com.brivenor.loanappy.ui.base;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.components.okhttp.HttpObserver;

import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * Ends the load dialog on every answer; code 200 goes to onSuccess, any other code shows the
 * server's message and goes to onFail, as do network errors with their own message.
 */
public class HttpSubscriber<T> extends Subscriber<HttpResult<T>> {

    private IView mView;
    private BaseActivity mActivity;
    private HttpObserverInterface<T> mObserver;

    public HttpSubscriber(IView view, BaseActivity activity, HttpObserverInterface<T> observer) {
        mView = view;
        mActivity = activity;
        mObserver = observer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        mView.dismissDialog();
        mActivity.toastNoNot(mActivity.getString(e instanceof SocketTimeoutException
                ? R.string.service_timeout : R.string.service_error));
        mObserver.onFail();
    }

    @Override
    public void onNext(HttpResult<T> result) {
        mView.dismissDialog();
        if (result.getCode() == 200) {
            mObserver.onSuccess(result);
        } else {
            mActivity.toastNoNot(result.getMessage());
            if (mObserver instanceof HttpObserver) {
                ((HttpObserver<T>) mObserver).onFail(result);
            }
            mObserver.onFail();
        }
    }
}
