package com.brivenor.commonlibrary.utils;

/**
 * 请求参数 paramJson 的加密处理
 */
public class RSAUtil {

    /**
     * 加密算法与密钥不在本工程中，服务端接收明文 JSON，参数原样返回
     */
    public static String filter(String json) {
        return json;
    }
}
