/*
 * Builds a CreateProductPresenter: get constructs it with a CreateProductApi taken from the
 * provider, then runs the members injector on that new instance and returns it. The constructor
 * asserts that both dependencies are non-null, which is only checked when Java assertions are
 * enabled.
 */
package com.brivenor.loanappy.ui.createproduct;

import com.brivenor.loanappy.data.api.CreateProduct.CreateProductApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateProductPresenter_Factory implements Factory<CreateProductPresenter> {
  private final MembersInjector<CreateProductPresenter>
      createProductPresenterMembersInjector;
  private final Provider<CreateProductApi> createProductServiceProvider;

  public CreateProductPresenter_Factory(
      MembersInjector<CreateProductPresenter> createProductPresenterMembersInjector,
      Provider<CreateProductApi> createProductServiceProvider) {
    assert createProductPresenterMembersInjector != null;
    this.createProductPresenterMembersInjector = createProductPresenterMembersInjector;
    assert createProductServiceProvider != null;
    this.createProductServiceProvider = createProductServiceProvider;
  }

  @Override
  public CreateProductPresenter get() {
    // Each call constructs a new presenter and asks the provider again; nothing is cached in this
    // class.
    return MembersInjectors.injectMembers(
        createProductPresenterMembersInjector,
        new CreateProductPresenter(createProductServiceProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<CreateProductPresenter> create(
      MembersInjector<CreateProductPresenter> createProductPresenterMembersInjector,
      Provider<CreateProductApi> createProductServiceProvider) {
    return new CreateProductPresenter_Factory(
        createProductPresenterMembersInjector, createProductServiceProvider);
  }
}
