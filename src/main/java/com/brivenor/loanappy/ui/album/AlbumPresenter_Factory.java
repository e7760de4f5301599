/*
 * Dagger factory that builds a new AlbumPresenter on each get call. It takes an AddCustomInfoApi
 * from its provider, passes it to the constructor, then runs the members injector over the new
 * instance before returning it.
 */
package com.brivenor.loanappy.ui.album;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  private final MembersInjector<AlbumPresenter> albumPresenterMembersInjector;
  private final Provider<AddCustomInfoApi> addCustomInfoApiProvider;

  public AlbumPresenter_Factory(
      MembersInjector<AlbumPresenter> albumPresenterMembersInjector,
      Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    // Java assert statements run only when assertions are enabled, so otherwise a null provider
    // passes through until get is called.
    assert albumPresenterMembersInjector != null;
    this.albumPresenterMembersInjector = albumPresenterMembersInjector;
    assert addCustomInfoApiProvider != null;
    this.addCustomInfoApiProvider = addCustomInfoApiProvider;
  }

  @Override
  public AlbumPresenter get() {
    return MembersInjectors.injectMembers(
        albumPresenterMembersInjector, new AlbumPresenter(addCustomInfoApiProvider.get()));
  }

  public static Factory<AlbumPresenter> create(
      MembersInjector<AlbumPresenter> albumPresenterMembersInjector,
      Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
    return new AlbumPresenter_Factory(albumPresenterMembersInjector, addCustomInfoApiProvider);
  }
}
