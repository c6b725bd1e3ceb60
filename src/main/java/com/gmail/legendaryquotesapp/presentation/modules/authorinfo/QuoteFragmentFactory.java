/*
 * Dagger factory that builds a new AuthorInfoFragment on each get call. It injects the fragment
 * injector, the ViewModel factory and the image loader into the fragment, in that order, before
 * returning it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import h.d.a.m.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteFragmentFactory implements Factory<AuthorInfoFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public QuoteFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static entry point; it only wraps the providers, and none of them is called until get.
   */
  public static QuoteFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new QuoteFragmentFactory(fragmentProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public AuthorInfoFragment get() {
    AuthorInfoFragment instance = new AuthorInfoFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentProvider.get());
    BaseFragmentFieldInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
    // QuoteFragmentMembersInjector takes an AuthorInfoFragment, which matches the type this
    // factory builds.
    QuoteFragmentMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
