/*
 * Dagger factory that creates a CategoryQuotesFragment and fills its members from three providers:
 * the Android fragment injector, the ViewModel factory and the image loader. Every get call builds
 * a new fragment and queries each provider again, so no fragment is shared between callers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import h.d.a.m.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CategoryQuotesFragment. Its fields
 * are injected before it is returned.
 */
public final class CategoryQuotesFragmentFactory implements Factory<CategoryQuotesFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CategoryQuotesFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static entry point used instead of the constructor; it only stores the providers and calls
   * none of them.
   */
  public static CategoryQuotesFragmentFactory create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CategoryQuotesFragmentFactory(fragmentProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public CategoryQuotesFragment get() {
    // Built with the no-argument constructor, so none of its injected fields hold a value until
    // the three calls below run.
    CategoryQuotesFragment instance = new CategoryQuotesFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentProvider.get());
    BaseFragmentFieldInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fills the fragment's own image loader field, after the two base-class injections above.
    CategoryQuotesFragmentMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
