/*
 * Dagger module that hands out the Activity given to its constructor as an activity-scoped
 * binding.
 */
package com.brivenor.loanappy.injector.modules;

import android.app.Activity;

import com.brivenor.loanappy.injector.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    /**
     * The Activity stays reachable for as long as this module is.
     */
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
