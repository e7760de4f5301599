/*
 * Builds MainPresenter instances for injection: get() constructs a presenter with a MainApi taken
 * from the provider, then runs it through the members injector before returning it. The static
 * create method is a shorthand for the constructor.
 */
package com.brivenor.loanappy.ui.main;

import com.brivenor.loanappy.data.api.main.MainApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<MainApi> mainApiProvider;
  public MainPresenter_Factory(MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<MainApi> mainApiProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null is stored and fails later in get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert mainApiProvider != null;
    this.mainApiProvider = mainApiProvider;
  }
  @Override
  public MainPresenter get() {  
    // A new presenter and a new provider lookup happen on every call; nothing is cached here.
    return MembersInjectors.injectMembers(mainPresenterMembersInjector, new MainPresenter(mainApiProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<MainApi> mainApiProvider) {  
    return new MainPresenter_Factory(mainPresenterMembersInjector, mainApiProvider);
  }
}
