/*
 * Dagger factory whose get() asks the provider for a MainService and builds a new MainApi each
 * time, with no caching.
 */
package com.brivenor.loanappy.data.api.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainApi_Factory implements Factory<MainApi> {

    private final Provider<MainService> mainServiceProvider;

    public MainApi_Factory(Provider<MainService> mainServiceProvider) {
        // Only checked when Java assertions are enabled; otherwise a null provider fails later, in
        // get().
        assert mainServiceProvider != null;
        this.mainServiceProvider = mainServiceProvider;
    }

    @Override
    public MainApi get() {
        return new MainApi(mainServiceProvider.get());
    }

    public static Factory<MainApi> create(Provider<MainService> mainServiceProvider) {
        return new MainApi_Factory(mainServiceProvider);
    }

}
