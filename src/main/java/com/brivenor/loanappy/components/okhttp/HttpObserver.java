/*
 * Base for HTTP callbacks where onFail defaults to doing nothing, so subclasses override it only
 * when needed.
 */
package com.brivenor.loanappy.components.okhttp;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;

public abstract class HttpObserver<T> implements HttpObserverInterface<T> {
    /**
     * 业务执行失败
     */
    public void onFail(HttpResult<T> httpResult) {

    }
}
