/*
 * Fragment-scoped Dagger component that depends on AppComponent, takes the host Activity from
 * FragmentModule and injects ComplementInfoFragment and StatusFragment.
 */
package com.brivenor.loanappy.injector.components;

import android.app.Activity;

import com.brivenor.loanappy.injector.PerFragment;
import com.brivenor.loanappy.injector.modules.FragmentModule;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoFragment;
import com.brivenor.loanappy.ui.showStatus.StatusFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Exposes FragmentModule's Activity binding to any code holding this component.
     */
    Activity getActivity();

    void inject(ComplementInfoFragment complementInfoFragment);

    void inject(StatusFragment statusFragment);
}
