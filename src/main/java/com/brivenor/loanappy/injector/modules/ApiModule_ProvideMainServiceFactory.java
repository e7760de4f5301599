package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.main.MainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory producing MainService from ApiModule and an OkHttpClient provider. It stores both
 * references and builds on each get(), caching nothing; DaggerAppComponent's DoubleCheck wrapper
 * is what keeps a single MainService per component.
 */
public final class ApiModule_ProvideMainServiceFactory implements Factory<MainService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideMainServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MainService get() {
    // The provider is queried on every call, and with the component's memoized provider that
    // returns the shared client.
    return Preconditions.checkNotNull(
        module.provideMainService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideMainServiceFactory(module, okHttpClientProvider);
  }
}
