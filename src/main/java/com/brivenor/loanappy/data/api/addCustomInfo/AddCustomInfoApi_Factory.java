/*
 * Dagger factory producing AddCustomInfoApi: get() asks the stored provider for an
 * AddCustomInfoService each time and wraps it in a new AddCustomInfoApi, so this factory caches no
 * instance. create() is the static entry point that builds the factory.
 */
package com.brivenor.loanappy.data.api.addCustomInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomInfoApi_Factory implements Factory<AddCustomInfoApi> {
  private final Provider<AddCustomInfoService> addCustomInfoServiceProvider;

  public AddCustomInfoApi_Factory(Provider<AddCustomInfoService> addCustomInfoServiceProvider) {
    assert addCustomInfoServiceProvider != null;
    this.addCustomInfoServiceProvider = addCustomInfoServiceProvider;
  }

  @Override
  public AddCustomInfoApi get() {
    return new AddCustomInfoApi(addCustomInfoServiceProvider.get());
  }

  public static Factory<AddCustomInfoApi> create(
      Provider<AddCustomInfoService> addCustomInfoServiceProvider) {
    return new AddCustomInfoApi_Factory(addCustomInfoServiceProvider);
  }
}
