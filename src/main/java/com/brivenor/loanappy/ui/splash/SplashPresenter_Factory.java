/*
 * Supplies SplashPresenter instances: each get() builds one with a DataManager taken from its
 * provider, then runs the members injector on it before returning it.
 */
package com.brivenor.loanappy.ui.splash;

import com.brivenor.loanappy.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Both asserts are active only when assertions are enabled; otherwise a null argument fails on
    // the first get().
    assert splashPresenterMembersInjector != null;
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Builds a new presenter on every call; the members injector then fills any injected fields on
    // it before it is returned.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector, new SplashPresenter(dataManagerProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static entry that only forwards to the constructor.
    return new SplashPresenter_Factory(splashPresenterMembersInjector, dataManagerProvider);
  }
}
