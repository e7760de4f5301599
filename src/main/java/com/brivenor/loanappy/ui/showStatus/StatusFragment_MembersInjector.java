/*
 * Dagger members injector for StatusFragment. It holds a provider of StatusPresenter and, in
 * injectMembers, passes that provider to the base fragment injector's injectMPresenter. The static
 * create method builds the same injector from the provider.
 */
package com.brivenor.loanappy.ui.showStatus;

import com.brivenor.loanappy.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<StatusPresenter> mPresenterProvider;

  public StatusFragment_MembersInjector(Provider<StatusPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatusFragment> create(
      Provider<StatusPresenter> mPresenterProvider) {
    return new StatusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
