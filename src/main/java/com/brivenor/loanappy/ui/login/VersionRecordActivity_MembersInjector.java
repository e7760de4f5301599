/*
 * Dagger members injector for VersionRecordActivity. It assigns mPresenter from the Provider on
 * each injectMembers call and throws NullPointerException for a null activity.
 */
package com.brivenor.loanappy.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionRecordActivity_MembersInjector
    implements MembersInjector<VersionRecordActivity> {
  private final Provider<VersionRecordPresenter> mPresenterProvider;

  public VersionRecordActivity_MembersInjector(
      Provider<VersionRecordPresenter> mPresenterProvider) {  
    // This assert only runs with Java assertions enabled, so without them a null provider is
    // accepted here and fails later at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionRecordActivity> create(
      Provider<VersionRecordPresenter> mPresenterProvider) {  
    return new VersionRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionRecordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
