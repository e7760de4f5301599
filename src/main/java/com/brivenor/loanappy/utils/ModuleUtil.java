package com.brivenor.loanappy.utils;

import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services on the server's base URL: the string resource base_url, or the
 * system property loanappy.baseUrl where it is set.
 */
public class ModuleUtil {

    private static ModuleUtil instance;

    public static ModuleUtil getInstant() {
        if (instance == null) {
            instance = new ModuleUtil();
        }
        return instance;
    }

    public String getBaseUrl() {
        return System.getProperty("loanappy.baseUrl", MyApp.mContext.getString(R.string.base_url));
    }

    public <T> T createService(OkHttpClient client, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
