/*
 * Dagger members injector for MyApp: it keeps an OkHttpClient provider and, in injectMembers,
 * writes the provided client into the application's mOkHttpClient field.
 */
package com.brivenor.loanappy;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  public MyApp_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider) {
    // Checked only when Java assertions are enabled.
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<MyApp> create(Provider<OkHttpClient> mOkHttpClientProvider) {
    return new MyApp_MembersInjector(mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection; whether the same client comes back depends on the provider's
    // scope.
    instance.mOkHttpClient = mOkHttpClientProvider.get();
  }
}
