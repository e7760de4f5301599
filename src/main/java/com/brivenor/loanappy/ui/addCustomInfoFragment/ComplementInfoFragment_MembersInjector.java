/*
 * Injects a ComplementInfoFragment by handing the presenter provider to the base fragment's
 * injector, so the fragment's presenter comes from that provider. create builds one injector per
 * provider.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import com.brivenor.loanappy.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplementInfoFragment_MembersInjector implements MembersInjector<ComplementInfoFragment> {
  private final Provider<ComplementInfoPresenter> mPresenterProvider;

  public ComplementInfoFragment_MembersInjector(Provider<ComplementInfoPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplementInfoFragment> create(Provider<ComplementInfoPresenter> mPresenterProvider) {  
      return new ComplementInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplementInfoFragment instance) {  
    // A null fragment is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
