/*
 * Supplies AddCustomInfoActivity with its presenter. create wraps a presenter provider, and
 * injectMembers sets the activity's mPresenter from it, throwing NullPointerException for a null
 * activity.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomInfoActivity_MembersInjector implements MembersInjector<AddCustomInfoActivity> {
  private final Provider<AddCustomInfoPresenter> mPresenterProvider;

  public AddCustomInfoActivity_MembersInjector(Provider<AddCustomInfoPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCustomInfoActivity> create(Provider<AddCustomInfoPresenter> mPresenterProvider) {  
      return new AddCustomInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCustomInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether each activity gets a new presenter is up to
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
