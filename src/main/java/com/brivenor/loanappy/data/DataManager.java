/*
 * Exposes a first-launch check as an observable backed by one SharedPreferences flag.
 */
package com.brivenor.loanappy.data;

import android.content.SharedPreferences;

import javax.inject.Inject;

import rx.Observable;

public class DataManager {

    private static final String IS_FIRST_IN = "isFirstIn";

    @Inject
    public DataManager() {
    }

    /**
     * 是否第一次进入：读出标记后即记为已进入，所以只有第一次启动得到 true。在订阅的线程上发出。
     */
    public Observable<Boolean> getIsFirstIn(SharedPreferences sp) {
        return Observable.fromCallable(() -> {
            // A missing key reads as true, so a fresh install counts as first.
            boolean isFirstIn = sp.getBoolean(IS_FIRST_IN, true);
            if (isFirstIn) {
                // apply updates the in-memory value at once and writes to disk later, so a second
                // subscription already sees false.
                sp.edit().putBoolean(IS_FIRST_IN, false).apply();
            }
            return isFirstIn;
        });
    }
}
