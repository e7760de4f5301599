/*
 * Dagger factory that builds a new StatusPresenter on each get call. It takes an AddCustomInfoApi
 * from its provider, passes it to the constructor, then runs the members injector on the new
 * instance and returns that instance. The static create method wraps the same two constructor
 * arguments.
 */
package com.brivenor.loanappy.ui.showStatus;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StatusPresenter_Factory implements Factory<StatusPresenter> {
  private final MembersInjector<StatusPresenter> statusPresenterMembersInjector;

  private final Provider<AddCustomInfoApi> addCustomInfoApiProvider;

  public StatusPresenter_Factory(
      MembersInjector<StatusPresenter> statusPresenterMembersInjector,
      Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    assert statusPresenterMembersInjector != null;
    this.statusPresenterMembersInjector = statusPresenterMembersInjector;
    assert addCustomInfoApiProvider != null;
    this.addCustomInfoApiProvider = addCustomInfoApiProvider;
  }

  @Override
  public StatusPresenter get() {
    // The constructor runs first, so it reads the stored custNo before any member injection
    // happens.
    return MembersInjectors.injectMembers(
        statusPresenterMembersInjector, new StatusPresenter(addCustomInfoApiProvider.get()));
  }

  public static Factory<StatusPresenter> create(
      MembersInjector<StatusPresenter> statusPresenterMembersInjector,
      Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    return new StatusPresenter_Factory(statusPresenterMembersInjector, addCustomInfoApiProvider);
  }
}
