/*
 * AppModule builds this from the shared OkHttpClient; the constructor keeps nothing.
 */
package com.brivenor.loanappy.components.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpHelper {

    public OkHttpHelper(OkHttpClient okHttpClient) {
    }
}
