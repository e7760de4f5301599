// Stand-in for OkGo (com.lzy.okgo.model.HttpParams): form fields of a request, in order.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public HttpParams(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
