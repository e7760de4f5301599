/*
 * Dagger members injector that fills ActivateAccountActivity.mPresenter from a presenter provider.
 * create wraps the provider, and each injectMembers call asks it for a presenter, so whether
 * instances are new or shared depends on the provider.
 */
package com.brivenor.loanappy.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateAccountActivity_MembersInjector implements MembersInjector<ActivateAccountActivity> {
  private final Provider<ActivateAccountPresenter> mPresenterProvider;

  public ActivateAccountActivity_MembersInjector(Provider<ActivateAccountPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivateAccountActivity> create(Provider<ActivateAccountPresenter> mPresenterProvider) {  
      return new ActivateAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivateAccountActivity instance) {  
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
