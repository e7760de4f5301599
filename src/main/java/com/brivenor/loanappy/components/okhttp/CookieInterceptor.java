/*
 * Declares an OkHttp interceptor whose intercept body returns null directly.
 */
package com.brivenor.loanappy.components.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
