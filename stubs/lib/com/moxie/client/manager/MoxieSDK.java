// Stand-in for the Moxie data-aggregation SDK (com.moxie.client.manager.MoxieSDK): no login
// screen here. start() also plays Moxie's server, posting the task's notice (user id, function)
// to MoxieNotify.spring at the app's base URL; then it reports on the main thread code 1
// (collected), or -3 (data service failure) if the notice failed.
package com.moxie.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.brivenor.loanappy.utils.ModuleUtil;
import com.google.gson.JsonObject;
import com.moxie.client.model.MxParam;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MoxieSDK {

    private static final MoxieSDK INSTANCE = new MoxieSDK();

    public static MoxieSDK getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, final MxParam param, final MoxieCallBack callBack) {
        JsonObject notice = new JsonObject();
        notice.addProperty("user_id", param.getUserId());
        notice.addProperty("function", param.getFunction());
        Request request = new Request.Builder()
                .url(ModuleUtil.getInstant().getBaseUrl() + "MoxieNotify.spring")
                .post(new FormBody.Builder().add("paramJson", notice.toString()).build())
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(-3, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                answer(response.isSuccessful() ? 1 : -3, response.message());
            }

            private void answer(int code, String message) {
                new Handler(Looper.getMainLooper()).post(() -> callBack.callback(new MoxieContext(),
                        new MoxieCallBackData(code, true, param.getFunction(), message)));
            }
        });
    }
}
