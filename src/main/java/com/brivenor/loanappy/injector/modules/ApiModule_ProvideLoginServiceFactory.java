package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.login.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for LoginService: get pulls a client from the provider, passes it to
 * ApiModule.provideLoginService and throws NullPointerException if the module returns null.
 */
public final class ApiModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideLoginServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Builds anew on every call; any sharing comes from how the component wraps this factory.
   */
  @Override
  public LoginService get() {
    return Preconditions.checkNotNull(
        module.provideLoginService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideLoginServiceFactory(module, okHttpClientProvider);
  }
}
