/*
 * Builds OrderProgressPresenter instances for dependency injection. get constructs a presenter
 * from the api that the provider returns, then runs the members injector on it. create is the
 * static way to build this factory from those two inputs.
 */
package com.brivenor.loanappy.ui.showStatus;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderProgressPresenter_Factory implements Factory<OrderProgressPresenter> {
  private final MembersInjector<OrderProgressPresenter> orderProgressPresenterMembersInjector;
  private final Provider<AddCustomInfoApi> addCustomInfoApiProvider;

  public OrderProgressPresenter_Factory(MembersInjector<OrderProgressPresenter> orderProgressPresenterMembersInjector, Provider<AddCustomInfoApi> addCustomInfoApiProvider) {  
    // These asserts only check their inputs when assertions are enabled.
    assert orderProgressPresenterMembersInjector != null;
    this.orderProgressPresenterMembersInjector = orderProgressPresenterMembersInjector;
    assert addCustomInfoApiProvider != null;
    this.addCustomInfoApiProvider = addCustomInfoApiProvider;
  }

  @Override
  public OrderProgressPresenter get() {  
    // Makes a new presenter on each call and returns it after member injection, so any sharing has
    // to come from how this factory is scoped.
    return MembersInjectors.injectMembers(orderProgressPresenterMembersInjector, new OrderProgressPresenter(addCustomInfoApiProvider.get()));
  }

  public static Factory<OrderProgressPresenter> create(MembersInjector<OrderProgressPresenter> orderProgressPresenterMembersInjector, Provider<AddCustomInfoApi> addCustomInfoApiProvider) {  
      return new OrderProgressPresenter_Factory(orderProgressPresenterMembersInjector, addCustomInfoApiProvider);
  }
}
