package com.gmail.legendaryquotesapp.presentation.modules.blockedquotes;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import dagger.internal.Factory;

import i.a.g.e_2;

import javax.inject.Provider;

/**
 * Creates a fragment and injects the child-fragment injector first, then the view-model factory.
 */
public final class BlockedQuotesFragmentFactory implements Factory<BlockedQuotesFragment> {
  private final Provider<i.a.c<Fragment>> childFragmentInjector;
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public BlockedQuotesFragmentFactory(Provider<i.a.c<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static BlockedQuotesFragmentFactory create(Provider<i.a.c<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new BlockedQuotesFragmentFactory(childFragmentInjector, viewModelFactory);
  }

  @Override
  public BlockedQuotesFragment get() {
    BlockedQuotesFragment fragment = new BlockedQuotesFragment();
    e_2.a(fragment, this.childFragmentInjector.get());
    BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactory.get());
    return fragment;
  }
}
