/*
 * Builds CategorySelectionFragment instances for Dagger and fills their injected fields. It holds
 * one Provider per dependency. On each get call it constructs a new fragment with its no-argument
 * constructor. It then pulls a value from each provider and injects the child fragment injector,
 * view model factory, network monitor and image loader, in that order, through static injector
 * helpers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.network.NetworkMonitor;
import h.d.a.m.image.ImageLoader;
import app.base.ui.BaseFragmentFieldInjector;

import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySelectionFragment_Factory implements Factory<CategorySelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CategorySelectionFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * This static creation helper does the same as the constructor with the same four providers.
   */
  public static CategorySelectionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new CategorySelectionFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider, networkMonitorProvider, imageLoaderProvider);
  }

  @Override
  public CategorySelectionFragment get() {
    // The providers are queried on every get call, so each fragment receives whatever each
    // provider returns at that moment.
    CategorySelectionFragment instance = new CategorySelectionFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentFieldInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectDependency(instance, networkMonitorProvider.get());
    ImageLoaderInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
