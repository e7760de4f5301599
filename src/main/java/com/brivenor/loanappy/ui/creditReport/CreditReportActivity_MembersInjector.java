/*
 * Sets CreditReportActivity's mPresenter from a provider when a component injects the activity; a
 * null instance throws with a message instead of failing on the field write.
 */
package com.brivenor.loanappy.ui.creditReport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditReportActivity_MembersInjector
    implements MembersInjector<CreditReportActivity> {
  private final Provider<CreditReportPresenter> mPresenterProvider;

  public CreditReportActivity_MembersInjector(
      Provider<CreditReportPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditReportActivity> create(
      Provider<CreditReportPresenter> mPresenterProvider) {
    return new CreditReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether the same presenter comes back
    // depends on that provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
