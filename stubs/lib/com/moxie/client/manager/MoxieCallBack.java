// Stand-in for the Moxie data-aggregation SDK (com.moxie.client.manager.MoxieCallBack): told how
// a task ended; returns true when it handled the result.
package com.moxie.client.manager;

public abstract class MoxieCallBack {

    public abstract boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData);
}
