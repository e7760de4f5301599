/*
 * Builder collects FragmentModule and AppComponent, build checks both, and the constructor wires
 * the providers once: the service from AppComponent, then AddCustomInfoApi, then each presenter,
 * then each fragment's members injector. Only the Activity binding is cached; the other providers
 * are asked again on every get, so each inject call goes back through the presenter and API
 * factories. inject just runs the matching members injector.
 */
package com.brivenor.loanappy.injector.components;

import android.app.Activity;

import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi_Factory;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoService;
import com.brivenor.loanappy.injector.modules.FragmentModule;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoFragment;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoFragment_MembersInjector;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoPresenter;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoPresenter_Factory;
import com.brivenor.loanappy.ui.showStatus.StatusFragment;
import com.brivenor.loanappy.ui.showStatus.StatusFragment_MembersInjector;
import com.brivenor.loanappy.ui.showStatus.StatusPresenter;
import com.brivenor.loanappy.ui.showStatus.StatusPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires both fragments to their presenters, each built on an AddCustomInfoApi over the service
 * taken from AppComponent. The host Activity comes from FragmentModule, once per component.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The only provider wrapped in DoubleCheck, so provideActivity runs at most once per component
   * and later calls return the cached Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<AddCustomInfoService> getAddCustomInfoServiceProvider;

  private Provider<AddCustomInfoApi> addCustomInfoApiProvider;

  private Provider<ComplementInfoPresenter> complementInfoPresenterProvider;

  private MembersInjector<ComplementInfoFragment> complementInfoFragmentMembersInjector;

  private Provider<StatusPresenter> statusPresenterProvider;

  private MembersInjector<StatusFragment> statusFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    // Only checked when assertions are enabled; build has already rejected missing modules.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned above it, so moving a line before
   * its input would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(
            new Factory<Activity>() {
              // Captured when initialize runs, so later changes to the builder do not reach this
              // component.
              private final FragmentModule module = builder.fragmentModule;

              @Override
              public Activity get() {
                // A null from provideActivity throws NullPointerException here instead of reaching
                // a fragment.
                return Preconditions.checkNotNull(
                    module.provideActivity(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.getAddCustomInfoServiceProvider =
        new Factory<AddCustomInfoService>() {
          // Not wrapped in DoubleCheck: each get asks appComponent again, and whether the same
          // service comes back is up to AppComponent's scoping.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AddCustomInfoService get() {
            return Preconditions.checkNotNull(
                appComponent.getAddCustomInfoService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // One API provider feeds both presenter factories, but since it is not cached here, sharing
    // the provider does not make the two presenters share an API instance.
    this.addCustomInfoApiProvider = AddCustomInfoApi_Factory.create(getAddCustomInfoServiceProvider);

    // MembersInjectors.noOp means nothing further is injected into the presenter after its
    // constructor runs.
    this.complementInfoPresenterProvider =
        ComplementInfoPresenter_Factory.create(
            MembersInjectors.noOp(), addCustomInfoApiProvider);

    // On each inject, sets the fragment's presenter from a new get on the presenter provider.
    this.complementInfoFragmentMembersInjector =
        ComplementInfoFragment_MembersInjector.create(complementInfoPresenterProvider);

    this.statusPresenterProvider =
        StatusPresenter_Factory.create(MembersInjectors.noOp(), addCustomInfoApiProvider);

    this.statusFragmentMembersInjector =
        StatusFragment_MembersInjector.create(statusPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ComplementInfoFragment complementInfoFragment) {
    // The fragment's injected fields stay unset until this runs.
    complementInfoFragmentMembersInjector.injectMembers(complementInfoFragment);
  }

  @Override
  public void inject(StatusFragment statusFragment) {
    statusFragmentMembersInjector.injectMembers(statusFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module fails at once with IllegalStateException naming its class, rather than as a
     * null at first use.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected when set, so build's check only catches a setter that was never called.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
