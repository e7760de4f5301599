/*
 * Dagger factory for ActivateAccountPresenter. Each get builds a new presenter from the LoginApi
 * the provider returns, then runs the members injector on it before returning it. create is the
 * static entry that pairs the two dependencies.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.data.api.login.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivateAccountPresenter_Factory implements Factory<ActivateAccountPresenter> {
  private final MembersInjector<ActivateAccountPresenter> activateAccountPresenterMembersInjector;
  private final Provider<LoginApi> loginApiProvider;

  public ActivateAccountPresenter_Factory(
      MembersInjector<ActivateAccountPresenter> activateAccountPresenterMembersInjector,
      Provider<LoginApi> loginApiProvider) {  
    // These asserts run only with assertions enabled; otherwise a null dependency passes
    // construction and fails later in get.
    assert activateAccountPresenterMembersInjector != null;
    this.activateAccountPresenterMembersInjector = activateAccountPresenterMembersInjector;
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public ActivateAccountPresenter get() {  
    // Constructor injection comes first, then member injection, so injected fields are set after
    // the constructor has stored mLoginApi.
    return MembersInjectors.injectMembers(
        activateAccountPresenterMembersInjector, new ActivateAccountPresenter(loginApiProvider.get()));
  }

  public static Factory<ActivateAccountPresenter> create(
      MembersInjector<ActivateAccountPresenter> activateAccountPresenterMembersInjector,
      Provider<LoginApi> loginApiProvider) {  
    return new ActivateAccountPresenter_Factory(activateAccountPresenterMembersInjector, loginApiProvider);
  }
}
