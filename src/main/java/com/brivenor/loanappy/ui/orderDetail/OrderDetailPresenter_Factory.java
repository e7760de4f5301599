/*
 * Builds an OrderDetailPresenter for dependency injection. get fetches an OrderDetailApi from the
 * provider, passes it to the constructor, runs the members injector on the new instance and
 * returns it. create is the static entry point that wraps the two dependencies.
 */
package com.brivenor.loanappy.ui.orderDetail;

import com.brivenor.loanappy.data.api.orderDetail.OrderDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;
  private final Provider<OrderDetailApi> orderDetailApiProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector, Provider<OrderDetailApi> orderDetailApiProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert orderDetailPresenterMembersInjector != null;
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
    assert orderDetailApiProvider != null;
    this.orderDetailApiProvider = orderDetailApiProvider;
  }

  @Override
  public OrderDetailPresenter get() {  
    // Each call constructs a fresh presenter and pulls a fresh api instance from the provider.
    return MembersInjectors.injectMembers(orderDetailPresenterMembersInjector, new OrderDetailPresenter(orderDetailApiProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector, Provider<OrderDetailApi> orderDetailApiProvider) {
    return new OrderDetailPresenter_Factory(orderDetailPresenterMembersInjector, orderDetailApiProvider);
  }
}
