package com.brivenor.loanappy.components.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpHelper {

    private final OkHttpClient mOkHttpClient;

    public OkHttpHelper(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }
}
