/*
 * Dagger factory for CreditApi. Each get call builds a new CreditApi from whatever CreditService
 * the provider returns at that moment, so no instance is kept here.
 */
package com.brivenor.loanappy.data.api.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditApi_Factory implements Factory<CreditApi> {

    private final Provider<CreditService> creditServiceProvider;

    public CreditApi_Factory(Provider<CreditService> creditServiceProvider) {
        assert creditServiceProvider != null;
        this.creditServiceProvider = creditServiceProvider;
    }

    @Override
    public CreditApi get() {
        return new CreditApi(creditServiceProvider.get());
    }

    public static Factory<CreditApi> create(Provider<CreditService> creditServiceProvider) {
        return new CreditApi_Factory(creditServiceProvider);
    }
}
