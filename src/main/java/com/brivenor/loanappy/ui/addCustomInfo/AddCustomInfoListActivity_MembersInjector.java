/*
 * Sets the activity's mPresenter to whatever the presenter provider returns at each injection. A
 * null provider fails the constructor assertion only when assertions are enabled, and a null
 * activity throws NullPointerException.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomInfoListActivity_MembersInjector implements MembersInjector<AddCustomInfoListActivity> {
    private final Provider<AddCustomInfoListPresenter> mPresenterProvider;

    public AddCustomInfoListActivity_MembersInjector(Provider<AddCustomInfoListPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddCustomInfoListActivity> create(Provider<AddCustomInfoListPresenter> mPresenterProvider) {
        return new AddCustomInfoListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddCustomInfoListActivity instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        instance.mPresenter = mPresenterProvider.get();
    }

}
