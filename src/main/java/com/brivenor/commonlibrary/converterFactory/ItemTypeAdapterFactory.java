/*
 * Creates no adapter of its own: for each type it returns the adapter Gson finds after skipping
 * this factory, so the annotated type is handled by Gson's next matching adapter.
 */
package com.brivenor.commonlibrary.converterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 用于 @JsonAdapter 注解的 bean，交给 Gson 默认的反射解析
 */
public class ItemTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return gson.getDelegateAdapter(this, type);
    }
}
