/*
 * Builds an AddCustomInfoPresenter for Dagger. get passes the API taken from its provider to the
 * presenter's constructor, then lets the members injector fill whatever the presenter receives
 * after construction. create wraps both collaborators in a new factory, and each get call makes a
 * fresh presenter.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddCustomInfoPresenter_Factory implements Factory<AddCustomInfoPresenter> {
  private final MembersInjector<AddCustomInfoPresenter> addCustomInfoPresenterMembersInjector;
  private final Provider<AddCustomInfoApi> addCustomInfoApiProvider;

  public AddCustomInfoPresenter_Factory(
      MembersInjector<AddCustomInfoPresenter> addCustomInfoPresenterMembersInjector, Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    // These asserts reject null collaborators only when the JVM runs with assertions enabled;
    // otherwise a null shows up later, when get is called.
    assert addCustomInfoPresenterMembersInjector != null;
    this.addCustomInfoPresenterMembersInjector = addCustomInfoPresenterMembersInjector;
    assert addCustomInfoApiProvider != null;
    this.addCustomInfoApiProvider = addCustomInfoApiProvider;
  }

  @Override
  public AddCustomInfoPresenter get() {
    return MembersInjectors.injectMembers(
        addCustomInfoPresenterMembersInjector,
        new AddCustomInfoPresenter(addCustomInfoApiProvider.get()));
  }

  public static Factory<AddCustomInfoPresenter> create(
      MembersInjector<AddCustomInfoPresenter> addCustomInfoPresenterMembersInjector, Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    return new AddCustomInfoPresenter_Factory(addCustomInfoPresenterMembersInjector, addCustomInfoApiProvider);
  }
}
