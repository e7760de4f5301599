// Stand-in for the Moxie data-aggregation SDK (com.moxie.client.manager.MoxieSDK): no login
// screen here; start() reports the task as collected (code 1) for the param's function, on the
// main thread.
package com.moxie.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.moxie.client.model.MxParam;

public class MoxieSDK {

    private static final MoxieSDK INSTANCE = new MoxieSDK();

    public static MoxieSDK getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, final MxParam param, final MoxieCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.callback(new MoxieContext(),
                new MoxieCallBackData(1, true, param.getFunction(), "任务采集成功")));
    }
}
