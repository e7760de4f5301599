/*
 * Sets OrderProgressActivity's mPresenter from a Provider whenever injectMembers is called. create
 * is the static way to build this injector.
 */
package com.brivenor.loanappy.ui.showStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderProgressActivity_MembersInjector implements MembersInjector<OrderProgressActivity> {
  private final Provider<OrderProgressPresenter> mPresenterProvider;

  public OrderProgressActivity_MembersInjector(Provider<OrderProgressPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderProgressActivity> create(Provider<OrderProgressPresenter> mPresenterProvider) {  
      return new OrderProgressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderProgressActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
