/*
 * Dagger factory that builds a new UpdatePwdPresenter on each get call. It passes a LoginApi from
 * its provider to the constructor and then runs the members injector over the new instance.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.data.api.login.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePwdPresenter_Factory implements Factory<UpdatePwdPresenter> {
  private final MembersInjector<UpdatePwdPresenter> updatePwdPresenterMembersInjector;

  private final Provider<LoginApi> mLoginApiProvider;

  public UpdatePwdPresenter_Factory(
      MembersInjector<UpdatePwdPresenter> updatePwdPresenterMembersInjector,
      Provider<LoginApi> mLoginApiProvider) {  
    // These asserts only check when Java assertions are enabled; otherwise null arguments are
    // stored and fail on the first get.
    assert updatePwdPresenterMembersInjector != null;
    this.updatePwdPresenterMembersInjector = updatePwdPresenterMembersInjector;
    assert mLoginApiProvider != null;
    this.mLoginApiProvider = mLoginApiProvider;
  }

  @Override
  public UpdatePwdPresenter get() {  
    // Constructor injection comes first and member injection second;
    // MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        updatePwdPresenterMembersInjector, new UpdatePwdPresenter(mLoginApiProvider.get()));
  }

  public static Factory<UpdatePwdPresenter> create(
      MembersInjector<UpdatePwdPresenter> updatePwdPresenterMembersInjector,
      Provider<LoginApi> mLoginApiProvider) {  
    return new UpdatePwdPresenter_Factory(updatePwdPresenterMembersInjector, mLoginApiProvider);
  }
}
