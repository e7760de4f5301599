/*
 * Dagger factory that creates a new VersionRecordPresenter on each get call from a LoginApi
 * provider and then applies the members injector to it. The static create method wraps the
 * constructor.
 */
package com.brivenor.loanappy.ui.login;

import com.brivenor.loanappy.data.api.login.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VersionRecordPresenter_Factory implements Factory<VersionRecordPresenter> {
  private final MembersInjector<VersionRecordPresenter> versionRecordPresenterMembersInjector;

  private final Provider<LoginApi> mLoginApiProvider;

  public VersionRecordPresenter_Factory(
      MembersInjector<VersionRecordPresenter> versionRecordPresenterMembersInjector,
      Provider<LoginApi> mLoginApiProvider) {  
    // These asserts check the two arguments only when Java assertions are enabled.
    assert versionRecordPresenterMembersInjector != null;
    this.versionRecordPresenterMembersInjector = versionRecordPresenterMembersInjector;
    assert mLoginApiProvider != null;
    this.mLoginApiProvider = mLoginApiProvider;
  }

  @Override
  public VersionRecordPresenter get() {  
    // Each call builds a separate presenter, so the page counter is not shared between instances
    // it returns.
    return MembersInjectors.injectMembers(
        versionRecordPresenterMembersInjector,
        new VersionRecordPresenter(mLoginApiProvider.get()));
  }

  public static Factory<VersionRecordPresenter> create(
      MembersInjector<VersionRecordPresenter> versionRecordPresenterMembersInjector,
      Provider<LoginApi> mLoginApiProvider) {  
    return new VersionRecordPresenter_Factory(
        versionRecordPresenterMembersInjector, mLoginApiProvider);
  }
}
