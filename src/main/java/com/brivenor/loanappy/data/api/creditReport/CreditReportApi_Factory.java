/*
 * Builds CreditReportApi instances for Dagger: each get() asks the Provider for a
 * CreditReportService and wraps it in a new CreditReportApi.
 */
package com.brivenor.loanappy.data.api.creditReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditReportApi_Factory implements Factory<CreditReportApi> {
    private final Provider<CreditReportService> creditReportServiceProvider;

    public CreditReportApi_Factory(Provider<CreditReportService> creditReportServiceProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
        // later, with a NullPointerException in get().
        assert creditReportServiceProvider != null;
        this.creditReportServiceProvider = creditReportServiceProvider;
    }

    @Override
    public CreditReportApi get() {
        return new CreditReportApi(creditReportServiceProvider.get());
    }

    public static Factory<CreditReportApi> create(Provider<CreditReportService> creditReportServiceProvider) {
        return new CreditReportApi_Factory(creditReportServiceProvider);
    }
}
