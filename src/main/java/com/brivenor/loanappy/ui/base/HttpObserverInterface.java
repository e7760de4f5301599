/*
 * Callbacks for an HTTP request: the wrapped result on success, or a bare failure.
 */
package com.brivenor.loanappy.ui.base;

import com.brivenor.commonlibrary.bean.HttpResult;

public interface HttpObserverInterface<T> {
    void onSuccess(HttpResult<T> t);
    void  onFail();
}
