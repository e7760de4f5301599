package com.brivenor.loanappy.injector.modules;

import android.app.Activity;

import com.brivenor.loanappy.injector.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private static Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @PerActivity
    @Provides
    public static Activity provideActivity() {
        return mActivity;
    }
}
