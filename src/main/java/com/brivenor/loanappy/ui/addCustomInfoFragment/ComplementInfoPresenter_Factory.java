package com.brivenor.loanappy.ui.addCustomInfoFragment;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new ComplementInfoPresenter on every get call, using an
 * AddCustomInfoApi taken from the provider at that moment.
 */
public final class ComplementInfoPresenter_Factory
    implements Factory<ComplementInfoPresenter> {
  private final MembersInjector<ComplementInfoPresenter> complementInfoPresenterMembersInjector;

  private final Provider<AddCustomInfoApi> addCustomInfoApiProvider;

  public ComplementInfoPresenter_Factory(
      MembersInjector<ComplementInfoPresenter> complementInfoPresenterMembersInjector,
      Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, in get.
    assert complementInfoPresenterMembersInjector != null;
    this.complementInfoPresenterMembersInjector = complementInfoPresenterMembersInjector;
    assert addCustomInfoApiProvider != null;
    this.addCustomInfoApiProvider = addCustomInfoApiProvider;
  }

  @Override
  public ComplementInfoPresenter get() {
    // The constructor runs first, so init has already registered its listener before the members
    // injector fills the presenter's injected fields.
    return MembersInjectors.injectMembers(
        complementInfoPresenterMembersInjector,
        new ComplementInfoPresenter(addCustomInfoApiProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor with the same two dependencies.
   */
  public static Factory<ComplementInfoPresenter> create(
      MembersInjector<ComplementInfoPresenter> complementInfoPresenterMembersInjector,
      Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    return new ComplementInfoPresenter_Factory(
        complementInfoPresenterMembersInjector, addCustomInfoApiProvider);
  }
}
