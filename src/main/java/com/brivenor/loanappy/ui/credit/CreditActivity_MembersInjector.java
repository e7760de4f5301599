/*
 * Dagger injector for CreditActivity that holds a presenter provider and, in injectMembers, sets
 * the activity's mPresenter from it, rejecting a null activity with a NullPointerException.
 */
package com.brivenor.loanappy.ui.credit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditActivity_MembersInjector implements MembersInjector<CreditActivity> {
  private final Provider<CreditPresenter> mPresenterProvider;

  public CreditActivity_MembersInjector(Provider<CreditPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditActivity> create(Provider<CreditPresenter> mPresenterProvider) {
    return new CreditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is taken from the provider on each call, so whether instances are shared depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
