/*
 * Dagger factory for EditorAddMenuFragment. get builds the fragment with its no-argument
 * constructor, then sets the Android injector and the view-model factory, reading each provider
 * once per call and returning a new fragment every time. The view-model factory has to be in place
 * before the fragment's lazy view model is first read.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditorAddMenuFragmentFactory implements Factory<EditorAddMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditorAddMenuFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EditorAddMenuFragment get() {
    EditorAddMenuFragment instance = newInstance();
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, childInjectorProvider.get());
    // Supplies the factory that ViewModelInitializer passes to ViewModelProvider.
    BaseFragmentFieldInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static EditorAddMenuFragmentFactory create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditorAddMenuFragmentFactory(childInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Construction only; nothing is injected here.
   */
  public static EditorAddMenuFragment newInstance() {
    return new EditorAddMenuFragment();
  }
}
