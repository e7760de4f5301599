package com.brivenor.loanappy.data.api.creditReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditReportApi_Factory implements Factory<CreditReportApi> {
    private final Provider<CreditReportService> creditServiceProvider;

    public CreditReportApi_Factory(Provider<CreditReportService> creditServiceProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
        // later in get().
        assert creditServiceProvider != null;
        this.creditServiceProvider = creditServiceProvider;
    }

    @Override
    public CreditReportApi get() {
        // Builds a new instance on every call; nothing is cached here.
        return new CreditReportApi(creditServiceProvider.get());
    }

    public static Factory<CreditReportApi> create(Provider<CreditReportService> creditServiceProvider) {
        return new CreditReportApi_Factory(creditServiceProvider);
    }
}
