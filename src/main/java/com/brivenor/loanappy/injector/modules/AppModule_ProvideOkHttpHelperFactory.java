/*
 * Dagger factory for OkHttpHelper: each get fetches a client from its provider and passes it to
 * provideOkHttpHelper, which wraps it in a new helper; a null result throws NullPointerException.
 */
package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.components.okhttp.OkHttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpHelperFactory implements Factory<OkHttpHelper> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideOkHttpHelperFactory(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpHelper get() {
    // A new helper per call unless the component caches this factory.
    return Preconditions.checkNotNull(
        module.provideOkHttpHelper(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpHelper> create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideOkHttpHelperFactory(module, okHttpClientProvider);
  }
}
