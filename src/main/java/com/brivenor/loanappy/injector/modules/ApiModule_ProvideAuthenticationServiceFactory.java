/*
 * Dagger factory for AuthenticationService: each get takes an OkHttpClient from its provider,
 * hands it to ApiModule.provideAuthenticationService and rejects a null result with
 * NullPointerException.
 */
package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.authentication.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideAuthenticationServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts only run with assertions enabled; create is the usual way in.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Nothing is cached here; the component decides whether one service instance is shared.
   */
  @Override
  public AuthenticationService get() {
    return Preconditions.checkNotNull(
        module.provideAuthenticationService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideAuthenticationServiceFactory(module, okHttpClientProvider);
  }
}
