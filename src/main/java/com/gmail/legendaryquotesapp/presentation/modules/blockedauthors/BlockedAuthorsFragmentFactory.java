/*
 * Dagger factory for BlockedAuthorsFragment. Each get call creates a new fragment and then sets
 * two things on it: the child fragment injector and the view model factory. Each is taken from its
 * Provider at that moment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedauthors;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import dagger.internal.Factory;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BlockedAuthorsFragmentFactory implements Factory<BlockedAuthorsFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector;
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public BlockedAuthorsFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Static counterpart of the constructor; the providers are stored and not called until get.
   */
  public static BlockedAuthorsFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new BlockedAuthorsFragmentFactory(childFragmentInjector, viewModelFactory);
  }

  @Override
  public BlockedAuthorsFragment get() {
    // A new fragment is made on every call, so instances are never shared between get calls.
    BlockedAuthorsFragment fragment = new BlockedAuthorsFragment();
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.childFragmentInjector.get());
    BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactory.get());
    return fragment;
  }
}
