/*
 * Dagger members injector for AlbumActivity: it holds a provider of AlbumPresenter, and on each
 * injectMembers call it rejects a null activity and otherwise stores a presenter from that
 * provider in the activity's mPresenter field.
 */
package com.brivenor.loanappy.ui.album;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  public AlbumActivity_MembersInjector(Provider<AlbumPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<AlbumPresenter> mPresenterProvider) {
    return new AlbumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so the provider's scoping decides whether activities
    // share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
