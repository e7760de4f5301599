/*
 * Rewrites a form request whose first value decodes to a JSON object. It adds userType "saler",
 * passes the JSON through RSAUtil.filter and posts it as the sole paramJson field to the same URL.
 * The method is synchronized, so concurrent calls on one instance, network call included, run one
 * at a time.
 */
package com.brivenor.loanappy.components.okhttp;

import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.commonlibrary.utils.RSAUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpInterceptor implements Interceptor {

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        LogUtil.e(requestBody.toString()+"++++++");
        try {
            Field encodedNamesField = requestBody.getClass().getDeclaredField("encodedNames");
            encodedNamesField.setAccessible(true);
            Field encodedValuesField = requestBody.getClass().getDeclaredField("encodedValues");
            encodedValuesField.setAccessible(true);
            Object encodedValuesFieldObj = encodedValuesField.get(requestBody);
            if (encodedValuesFieldObj instanceof List) {
                List list = (List) encodedValuesFieldObj;
                // Only the first encoded value is read; other form fields are not carried into the
                // new body.
                Object param = list.get(0);
                String myJson = URLDecoder.decode(param.toString());
                if (myJson.substring(0, 1).equals("{")) {
                    JSONObject json = new JSONObject(myJson);
                    //新增用户类型
                    json.put("userType", "saler");
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("paramJson", RSAUtil.filter(json.toString()));
                    HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
                    Request.Builder requestBuilder = request.newBuilder();
                    // post() sets the method to POST whatever the original was, and the URL is
                    // rebuilt from the original without changes.
                    requestBuilder.post(builder.build());
                    requestBuilder.url(httpUrlBuilder
                            .build());
                    request = requestBuilder.build();
                }
            }
        } catch (Exception e) {
            // Covers reflection failures on non-form bodies, an empty value list, an empty first
            // value and invalid JSON; in each case the original request proceeds unchanged.
            e.printStackTrace();
        }
        return chain.proceed(request);
    }
}
