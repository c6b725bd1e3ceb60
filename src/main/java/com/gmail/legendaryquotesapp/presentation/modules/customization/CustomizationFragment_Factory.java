/*
 * Builds CustomizationFragment instances for Dagger and performs their field injection in the same
 * call. Each get() creates a new fragment, then sets the child fragment injector, the view model
 * factory and the modules builder provider. The first two values are taken from their providers,
 * and the third provider is passed through unchanged.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.PresentationModulesComponent;
import app.base.ui.BaseFragmentFieldInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomizationFragment_Factory implements Factory<CustomizationFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;
    private final Provider<PresentationModulesComponent.Builder> modulesBuilderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters come in the order injector, view model factory, modules builder, which differs
     * from the field order. create uses the same order as this constructor.
     */
    public CustomizationFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PresentationModulesComponent.Builder> modulesBuilderProvider) {
        this.injectorProvider = injectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.modulesBuilderProvider = modulesBuilderProvider;
    }

    public static CustomizationFragment_Factory create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PresentationModulesComponent.Builder> modulesBuilderProvider) {
        return new CustomizationFragment_Factory(injectorProvider, viewModelFactoryProvider, modulesBuilderProvider);
    }

    @Override
    public CustomizationFragment get() {
        CustomizationFragment customizationFragment = new CustomizationFragment();
        // All three fields are set before the fragment is returned, so a caller never receives a
        // partly injected instance.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(customizationFragment, this.injectorProvider.get());
        BaseFragmentFieldInjector.setViewModelFactory(customizationFragment, this.viewModelFactoryProvider.get());
        CustomizationFragmentInjector.setModulesBuilder(customizationFragment, this.modulesBuilderProvider);
        return customizationFragment;
    }
}
