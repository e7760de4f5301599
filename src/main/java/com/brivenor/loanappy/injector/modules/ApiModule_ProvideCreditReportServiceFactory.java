/*
 * Dagger factory for CreditReportService. On each get() it asks its provider for the OkHttpClient,
 * passes it to ApiModule.provideCreditReportService and refuses a null result. Memoization is
 * supplied from outside, by the DoubleCheck provider in DaggerAppComponent.
 */
package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.creditReport.CreditReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideCreditReportServiceFactory
    implements Factory<CreditReportService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideCreditReportServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CreditReportService get() {
    return Preconditions.checkNotNull(
        module.provideCreditReportService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is the entry point the component uses; it only wraps the constructor, so nothing is
   * built until get().
   */
  public static Factory<CreditReportService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideCreditReportServiceFactory(module, okHttpClientProvider);
  }
}
