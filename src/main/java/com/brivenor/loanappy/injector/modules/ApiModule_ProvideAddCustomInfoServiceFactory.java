/*
 * Dagger factory for AddCustomInfoService. It holds the ApiModule and a client provider, and each
 * get() fetches a client and calls the module's provide method. It caches nothing itself;
 * DaggerAppComponent wraps it in DoubleCheck so one service exists per component.
 */
package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAddCustomInfoServiceFactory
    implements Factory<AddCustomInfoService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideAddCustomInfoServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AddCustomInfoService get() {
    // A null result from the module becomes a NullPointerException here, never a null service.
    return Preconditions.checkNotNull(
        module.provideAddCustomInfoService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCustomInfoService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideAddCustomInfoServiceFactory(module, okHttpClientProvider);
  }
}
