/*
 * Builds a new AddCustomInfoListPresenter on each get() from the API that the provider returns,
 * then runs member injection on it before handing it out. The constructor and create both take the
 * member injector and the API provider; each one is checked with an assert, which runs only when
 * assertions are enabled.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddCustomInfoListPresenter_Factory implements Factory<AddCustomInfoListPresenter> {
    private final MembersInjector<AddCustomInfoListPresenter> addCustomInfoListPresenterMembersInjector;
    private final Provider<AddCustomInfoApi> addCustomInfoApiProvider;

    public AddCustomInfoListPresenter_Factory(MembersInjector<AddCustomInfoListPresenter> addCustomInfoListPresenterMembersInjector, Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
        assert addCustomInfoListPresenterMembersInjector != null;
        this.addCustomInfoListPresenterMembersInjector = addCustomInfoListPresenterMembersInjector;
        assert addCustomInfoApiProvider != null;
        this.addCustomInfoApiProvider = addCustomInfoApiProvider;
    }

    @Override
    public AddCustomInfoListPresenter get() {
        // Constructor injection happens first, then member injection on the finished object.
        return MembersInjectors.injectMembers(addCustomInfoListPresenterMembersInjector, new AddCustomInfoListPresenter(addCustomInfoApiProvider.get()));
    }

    public static Factory<AddCustomInfoListPresenter> create(MembersInjector<AddCustomInfoListPresenter> addCustomInfoListPresenterMembersInjector, Provider<AddCustomInfoApi> addCustomInfoApiProvider) {
        return new AddCustomInfoListPresenter_Factory(addCustomInfoListPresenterMembersInjector, addCustomInfoApiProvider);
    }

}
