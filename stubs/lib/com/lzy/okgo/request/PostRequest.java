// Stand-in for OkGo (com.lzy.okgo.request.PostRequest): a form POST sent through OkHttp 3; the
// reply reaches the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest {

    private final String mUrl;
    private final FormBody.Builder mForm = new FormBody.Builder();
    private final OkHttpClient.Builder mClient = OkGo.getOkHttpClient().newBuilder();

    public PostRequest(String url) {
        mUrl = url;
    }

    /**
     * Only text fields become the form body here; OkGo also takes file parameters and then sends
     * the request as multipart, which this stub cannot do.
     */
    public PostRequest params(HttpParams params) {
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            mForm.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public PostRequest connTimeOut(long millis) {
        mClient.connectTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public PostRequest readTimeOut(long millis) {
        mClient.readTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public PostRequest writeTimeOut(long millis) {
        mClient.writeTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    /** Sends the request; a 2xx body goes to onSuccess, anything else to onError. */
    public void execute(final StringCallback callback) {
        // Only onSuccess or onError is called here, unlike OkGo, whose callbacks also get onBefore
        // and onAfter around each request.
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(mUrl).post(mForm.build()).build();
        mClient.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    final String body = response.body().string();
                    main.post(() -> {
                        if (response.isSuccessful()) {
                            callback.onSuccess(body, call, response);
                        } else {
                            callback.onError(call, response, new IOException("HTTP " + response.code()));
                        }
                    });
                } catch (IOException e) {
                    main.post(() -> callback.onError(call, response, e));
                }
            }
        });
    }
}
