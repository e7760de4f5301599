/*
 * Dagger module that gives fragment-scoped code the Activity hosting the fragment passed to its
 * constructor.
 */
package com.brivenor.loanappy.injector.modules;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.brivenor.loanappy.injector.PerFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * The Activity is read from the fragment when this binding is requested, and getActivity()
     * returns null if the fragment is not attached at that moment.
     */
    @PerFragment
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

}
