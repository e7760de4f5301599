/*
 * Provides one shared transformer that runs an Observable's subscription and unsubscription on new
 * background threads and delivers its items on the Android main thread.
 */
package com.brivenor.loanappy.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Rx统一线程处理
 */
public class RxSchedulers {

    public static Observable.Transformer schedulersTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            // The map passes each item through unchanged, so the transformer alters only
            // threading.
            return ((Observable) observable).map(new Func1<Object, Object>() {
                @Override
                public Object call(Object o) {
                    return o;
                }
            }).subscribeOn(Schedulers.newThread())      //发生于新线程
                    .unsubscribeOn(Schedulers.newThread())  //取消订阅在新线程
                    .observeOn(AndroidSchedulers.mainThread());  //观察在主线程
        }
    };
}
