/*
 * Posts a JSON object via OkGo and passes the response to the given callback.
 */
package com.brivenor.commonlibrary.utils.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

/**
 * 网络请求入口
 *
 */

public class RestClient {

    //OkGo 发送请求
    public static void okGoPostData(String baseUrl, JSONObject paramJsonObj,
            OkGOStringCallBack okGOStringCallBack) {
        // The JSON travels as one string field, paramJson, so a null object throws here.
        OkGo.post(baseUrl)
                .params(new HttpParams("paramJson", paramJsonObj.toString()))
                .connTimeOut(200000L)
                .readTimeOut(200000L)
                .writeTimeOut(200000L)
                .execute(okGOStringCallBack);

    }

}
