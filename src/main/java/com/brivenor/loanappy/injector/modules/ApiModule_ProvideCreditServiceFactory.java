package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.credit.CreditService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for CreditService that combines ApiModule with a client provider. Each get()
 * builds a fresh service from whatever client the provider returns; the component's DoubleCheck
 * wrapper turns this into one instance per component.
 */
public final class ApiModule_ProvideCreditServiceFactory implements Factory<CreditService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideCreditServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CreditService get() {
    // A null from provideCreditService is rejected with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCreditService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideCreditServiceFactory(module, okHttpClientProvider);
  }
}
