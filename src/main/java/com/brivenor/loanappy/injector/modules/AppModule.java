/*
 * Dagger module for app-wide singletons: the HTTP client, the helper that wraps it and a shared
 * SpannableStringBuilder. The application passed to the constructor is kept so the client's
 * interceptor can be given it.
 */
package com.brivenor.loanappy.injector.modules;

import android.text.SpannableStringBuilder;

import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.components.okhttp.AddCommonParamInterceptor;
import com.brivenor.loanappy.components.okhttp.OkHttpHelper;

import java.util.concurrent.TimeUnit;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class AppModule {

    private MyApp mApp;

    public AppModule(MyApp app) {
        mApp = app;
    }

    /**
     * The client every service uses: the interceptor adds the common parameters to each request.
     */
    @Provides
    @Singleton
    public OkHttpClient provideApiOkHttpClient() {
        // 15 s to connect and 30 s each for reads and writes; a call that stalls longer fails with
        // an IOException.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AddCommonParamInterceptor(mApp))
                .build();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient okHttpClient) {
        return okHttpClient;
    }

    @Provides
    @Singleton
    public OkHttpHelper provideOkHttpHelper(OkHttpClient okHttpClient) {
        return new OkHttpHelper(okHttpClient);
    }

    @Provides
    @Singleton
    public SpannableStringBuilder provideSpannableStringBuilder() {
        // A single mutable builder shared by everyone who injects it.
        return new SpannableStringBuilder();
    }
}
