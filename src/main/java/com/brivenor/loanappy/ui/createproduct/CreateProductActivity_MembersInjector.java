/*
 * Supplies CreateProductActivity's mPresenter: injectMembers takes a presenter from the provider,
 * assigns it, and throws NullPointerException for a null activity. The constructor asserts that
 * the provider is non-null, which is only checked with assertions enabled.
 */
package com.brivenor.loanappy.ui.createproduct;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProductActivity_MembersInjector
    implements MembersInjector<CreateProductActivity> {
  private final Provider<CreateProductPresenter> mPresenterProvider;

  public CreateProductActivity_MembersInjector(
      Provider<CreateProductPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<CreateProductActivity> create(
      Provider<CreateProductPresenter> mPresenterProvider) {
    return new CreateProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
