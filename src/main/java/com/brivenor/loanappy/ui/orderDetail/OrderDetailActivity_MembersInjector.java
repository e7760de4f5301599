/*
 * Hands OrderDetailActivity its OrderDetailPresenter from the provider during injection, so the
 * presenter exists before BaseActivity's attach step.
 */
package com.brivenor.loanappy.ui.orderDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {  
    // Active only under enabled assertions; a null provider otherwise fails when injectMembers
    // calls get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {  
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each activity receives its own request to the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
