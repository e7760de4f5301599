/*
 * Dagger members injector that fills UpdatePwdActivity's mPresenter from a Provider. Each
 * injectMembers call assigns a fresh provider result, and a null activity raises
 * NullPointerException.
 */
package com.brivenor.loanappy.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePwdActivity_MembersInjector implements MembersInjector<UpdatePwdActivity> {
  private final Provider<UpdatePwdPresenter> mPresenterProvider;

  public UpdatePwdActivity_MembersInjector(Provider<UpdatePwdPresenter> mPresenterProvider) {  
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePwdActivity> create(
      Provider<UpdatePwdPresenter> mPresenterProvider) {  
    return new UpdatePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePwdActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
