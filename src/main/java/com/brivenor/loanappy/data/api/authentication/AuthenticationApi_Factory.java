/*
 * Supplies AuthenticationApi instances to Dagger. The create method wraps a provider in this
 * factory. Each get call takes a service from that provider and builds a new AuthenticationApi
 * around it, so nothing is cached here.
 */
package com.brivenor.loanappy.data.api.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationApi_Factory implements Factory<AuthenticationApi> {

    private final Provider<AuthenticationService> authenticationServiceProvider;

    public AuthenticationApi_Factory(Provider<AuthenticationService> authenticationServiceProvider) {
        // This null check runs only when Java assertions are turned on.
        assert authenticationServiceProvider != null;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    @Override
    public AuthenticationApi get() {
        return new AuthenticationApi(authenticationServiceProvider.get());
    }

    public static Factory<AuthenticationApi> create(Provider<AuthenticationService> authenticationServiceProvider) {
        return new AuthenticationApi_Factory(authenticationServiceProvider);
    }
}
