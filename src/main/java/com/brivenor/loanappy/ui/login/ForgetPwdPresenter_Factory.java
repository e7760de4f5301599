/*
 * Supplies ForgetPwdPresenter for dependency injection: each get() builds a new presenter from the
 * LoginApi provider's current value, then applies member injection to it.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.data.api.login.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector;

  private final Provider<LoginApi> mLoginApiProvider;

  public ForgetPwdPresenter_Factory(
      MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
      Provider<LoginApi> mLoginApiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise the arguments are stored
    // unchecked.
    assert forgetPwdPresenterMembersInjector != null;
    this.forgetPwdPresenterMembersInjector = forgetPwdPresenterMembersInjector;
    assert mLoginApiProvider != null;
    this.mLoginApiProvider = mLoginApiProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    // Constructor injection comes first, then member injection on the finished instance, so
    // injected members are set before the presenter is returned.
    return MembersInjectors.injectMembers(
        forgetPwdPresenterMembersInjector, new ForgetPwdPresenter(mLoginApiProvider.get()));
  }

  public static Factory<ForgetPwdPresenter> create(
      MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector,
      Provider<LoginApi> mLoginApiProvider) {
    return new ForgetPwdPresenter_Factory(forgetPwdPresenterMembersInjector, mLoginApiProvider);
  }
}
