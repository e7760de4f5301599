/*
 * Holds one server reply parsed from JSON: an int code, a message string and a payload of the
 * caller's type T, each with a getter.
 */
package com.brivenor.commonlibrary.bean;

/**
 * 接口返回的统一格式 {"code":int,"message":String,"data":T}
 */
public class HttpResult<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
