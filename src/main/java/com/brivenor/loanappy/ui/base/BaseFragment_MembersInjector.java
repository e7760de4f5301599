package com.brivenor.loanappy.ui.base;

import javax.inject.Provider;

/**
 * Assigns BaseFragment's protected presenter field for the fragment injectors in other packages.
 */
public final class BaseFragment_MembersInjector {

  private BaseFragment_MembersInjector() {}

  public static <T extends BasePresenter> void injectMPresenter(
      BaseFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
