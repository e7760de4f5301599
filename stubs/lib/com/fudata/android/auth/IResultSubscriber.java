// Stand-in for the Fudata data-aggregation SDK (com.fudata.android.auth.IResultSubscriber): told
// how a platform flow ended.
package com.fudata.android.auth;

public interface IResultSubscriber {
    void onSuccess(DataResult result);

    void onError(DataResult result);
}
