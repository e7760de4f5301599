/*
 * Builds LoginPresenter instances for Dagger. Each get() constructs a presenter from the LoginApi
 * provider and then runs the members injector on it, so the inherited injected fields are filled
 * after the constructor. create wraps the two dependencies into a new factory.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.data.api.login.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginApi> loginApiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginApi> loginApiProvider) {
    // These null checks run only when Java assertions are enabled.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(loginApiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginApi> loginApiProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, loginApiProvider);
  }
}
