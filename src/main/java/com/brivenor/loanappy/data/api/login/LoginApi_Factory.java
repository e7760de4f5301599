package com.brivenor.loanappy.data.api.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApi_Factory implements Factory<LoginApi> {
    private final Provider<LoginService> mainServiceProvider;

    public LoginApi_Factory(Provider<LoginService> mainServiceProvider) {
        // Only enforced with assertions enabled; otherwise a null provider fails on the first
        // get().
        assert mainServiceProvider != null;
        this.mainServiceProvider = mainServiceProvider;
    }

    @Override
    public LoginApi get() {
        // Each call builds a new LoginApi from a fresh provider lookup.
        return new LoginApi(mainServiceProvider.get());
    }

    public static Factory<LoginApi> create(Provider<LoginService> mainServiceProvider) {
        return new LoginApi_Factory(mainServiceProvider);
    }
}
