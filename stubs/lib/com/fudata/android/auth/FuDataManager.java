// Stand-in for the Fudata data-aggregation SDK (com.fudata.android.auth.FuDataManager): no
// platform screen here; startPlatformActivity() reports a finished task whose id comes from the
// config's token, on the main thread.
package com.fudata.android.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FuDataManager {

    private static final FuDataManager INSTANCE = new FuDataManager();

    private IResultSubscriber mSubscriber;

    public static FuDataManager newInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IResultSubscriber subscriber) {
        mSubscriber = subscriber;
    }

    public void setPrintLog(boolean printLog) {
    }

    public void startPlatformActivity(Activity activity, FDPlatformType type, FDConfig config) {
        final IResultSubscriber subscriber = mSubscriber;
        final DataResult result = new DataResult("task-" + config.getToken());
        new Handler(Looper.getMainLooper()).post(() -> subscriber.onSuccess(result));
    }
}
