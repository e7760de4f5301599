/*
 * Dagger members injector for AuthenticationActivity: each injectMembers call rejects a null
 * activity with a NullPointerException, then takes an AuthenticationPresenter from the provider
 * and assigns it to the activity's mPresenter field.
 */
package com.brivenor.loanappy.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<AuthenticationPresenter> mPresenterProvider;

  public AuthenticationActivity_MembersInjector(Provider<AuthenticationPresenter> mPresenterProvider) {
    // This assert is skipped unless assertions are enabled, so a null provider shows up only at
    // the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<AuthenticationPresenter> mPresenterProvider) {
    return new AuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
