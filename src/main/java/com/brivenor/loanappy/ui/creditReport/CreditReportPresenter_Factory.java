/*
 * Builds CreditReportPresenter on request: get() takes a CreditReportApi from its provider,
 * constructs the presenter and passes it to the members injector before returning it. create is a
 * static shorthand for the constructor.
 */
package com.brivenor.loanappy.ui.creditReport;

import com.brivenor.loanappy.data.api.creditReport.CreditReportApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditReportPresenter_Factory implements Factory<CreditReportPresenter> {
  private final MembersInjector<CreditReportPresenter> creditReportPresenterMembersInjector;
  private final Provider<CreditReportApi> creditReportApiProvider;

  public CreditReportPresenter_Factory(
      MembersInjector<CreditReportPresenter> creditReportPresenterMembersInjector,
      Provider<CreditReportApi> creditReportApiProvider) {
    // Active only with assertions enabled; otherwise a null provider fails later, inside get().
    assert creditReportPresenterMembersInjector != null;
    this.creditReportPresenterMembersInjector = creditReportPresenterMembersInjector;
    assert creditReportApiProvider != null;
    this.creditReportApiProvider = creditReportApiProvider;
  }

  @Override
  public CreditReportPresenter get() {
    // The PerActivity annotation has no effect here, since each get() builds a new instance; any
    // reuse comes from how the component wraps this factory.
    return MembersInjectors.injectMembers(
        creditReportPresenterMembersInjector,
        new CreditReportPresenter(creditReportApiProvider.get()));
  }

  public static Factory<CreditReportPresenter> create(
      MembersInjector<CreditReportPresenter> creditReportPresenterMembersInjector,
      Provider<CreditReportApi> creditReportApiProvider) {
    return new CreditReportPresenter_Factory(
        creditReportPresenterMembersInjector, creditReportApiProvider);
  }
}
