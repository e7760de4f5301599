/*
 * Forwards POST requests unchanged to RestClient.okGoPostData.
 */
package com.brivenor.commonlibrary.utils.net;

import org.json.JSONObject;

public class ServiceUtil {
    //okGo 发送请求
    public static void okGoPost(String baseUrl, JSONObject paramJsonObj,OkGOStringCallBack okGOStringCallBack){
        RestClient.okGoPostData(baseUrl, paramJsonObj,
                okGOStringCallBack);
    }

    /**
     * Generic result callback: onSuccess receives a value of type T, and onFailure receives an
     * error string.
     */
    public interface RequestCallBack<T> {

        public void onSuccess(T obj);

        public void onFailure(String error);

    }
}
