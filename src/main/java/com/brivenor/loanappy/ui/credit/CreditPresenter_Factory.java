/*
 * Builds CreditPresenter for injection: get() takes a CreditApi from its provider, passes it to
 * the constructor, then lets the members injector fill injected fields before returning the
 * presenter.
 */
package com.brivenor.loanappy.ui.credit;

import com.brivenor.loanappy.data.api.credit.CreditApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final MembersInjector<CreditPresenter> creditPresenterMembersInjector;
  private final Provider<CreditApi> creditApiProvider;

  public CreditPresenter_Factory(
      MembersInjector<CreditPresenter> creditPresenterMembersInjector,
      Provider<CreditApi> creditApiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument shows up
    // later, inside get().
    assert creditPresenterMembersInjector != null;
    this.creditPresenterMembersInjector = creditPresenterMembersInjector;
    assert creditApiProvider != null;
    this.creditApiProvider = creditApiProvider;
  }

  @Override
  public CreditPresenter get() {
    // Every call builds a new presenter; any reuse depends on how the component wraps this
    // factory.
    return MembersInjectors.injectMembers(
        creditPresenterMembersInjector, new CreditPresenter(creditApiProvider.get()));
  }

  public static Factory<CreditPresenter> create(
      MembersInjector<CreditPresenter> creditPresenterMembersInjector,
      Provider<CreditApi> creditApiProvider) {
    return new CreditPresenter_Factory(creditPresenterMembersInjector, creditApiProvider);
  }
}
