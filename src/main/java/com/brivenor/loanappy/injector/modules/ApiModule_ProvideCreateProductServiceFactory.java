/*
 * Dagger factory that creates a CreateProductService by pulling a client from its provider and
 * handing it to the ApiModule method. Each get() repeats that work; a single instance per
 * component comes only from the DoubleCheck wrapper that DaggerAppComponent adds.
 */
package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.CreateProduct.CreateProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideCreateProductServiceFactory
    implements Factory<CreateProductService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideCreateProductServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // These checks run only under -ea, so null arguments may instead surface later as
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CreateProductService get() {
    // Calls the client provider first, so any failure building the client surfaces before the
    // module method is called.
    return Preconditions.checkNotNull(
        module.provideCreateProductService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateProductService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideCreateProductServiceFactory(module, okHttpClientProvider);
  }
}
