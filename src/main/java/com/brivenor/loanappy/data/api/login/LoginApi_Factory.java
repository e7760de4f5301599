/*
 * Supplies LoginApi instances for Dagger: each get() takes a LoginService from the stored Provider
 * and wraps it in a new LoginApi, so repeated calls do not share a wrapper.
 */
package com.brivenor.loanappy.data.api.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApi_Factory implements Factory<LoginApi> {
    private final Provider<LoginService> loginServiceProvider;

    public LoginApi_Factory(Provider<LoginService> loginServiceProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, when
        // get() runs.
        assert loginServiceProvider != null;
        this.loginServiceProvider = loginServiceProvider;
    }

    @Override
    public LoginApi get() {
        return new LoginApi(loginServiceProvider.get());
    }

    public static Factory<LoginApi> create(Provider<LoginService> loginServiceProvider) {
        return new LoginApi_Factory(loginServiceProvider);
    }
}
