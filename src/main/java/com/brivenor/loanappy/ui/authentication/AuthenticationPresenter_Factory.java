/*
 * Builds an AuthenticationPresenter: get constructs it with an AuthenticationApi taken from the
 * provider, then runs the members injector on that new instance and returns it. The constructor
 * asserts that both dependencies are non-null, which is only checked when Java assertions are
 * enabled.
 */
package com.brivenor.loanappy.ui.authentication;

import com.brivenor.loanappy.data.api.authentication.AuthenticationApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  private final MembersInjector<AuthenticationPresenter>
      authenticationPresenterMembersInjector;
  private final Provider<AuthenticationApi> authenticationApiProvider;

  public AuthenticationPresenter_Factory(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector,
      Provider<AuthenticationApi> authenticationApiProvider) {
    assert authenticationPresenterMembersInjector != null;
    this.authenticationPresenterMembersInjector = authenticationPresenterMembersInjector;
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  @Override
  public AuthenticationPresenter get() {
    // Each call constructs a new presenter and asks the provider again; nothing is cached in this
    // class.
    return MembersInjectors.injectMembers(
        authenticationPresenterMembersInjector,
        new AuthenticationPresenter(authenticationApiProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<AuthenticationPresenter> create(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector,
      Provider<AuthenticationApi> authenticationApiProvider) {
    return new AuthenticationPresenter_Factory(
        authenticationPresenterMembersInjector, authenticationApiProvider);
  }
}
