/*
 * Dagger factory that builds a new EditorTextStyleFragment on each get() and sets its Android
 * injector and its ViewModelProvider.Factory field.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

public final class TextStyleViewModelFactory implements dagger.internal.Factory<EditorTextStyleFragment>
{
  /**
   * Resolved once for each fragment created, not once at construction.
   */
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjector;
  
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory;
  
  public TextStyleViewModelFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjector, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory)
  {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }
  
  /**
   * Static entry point that mirrors the constructor.
   */
  public static TextStyleViewModelFactory create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjector, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory)
  {
    return new TextStyleViewModelFactory(fragmentInjector, viewModelFactory);
  }
  
  @Override
  public EditorTextStyleFragment get()
  {
    EditorTextStyleFragment textStyleFragment = new EditorTextStyleFragment();
    // Both providers are queried on every get(), so each fragment receives whatever instances the
    // providers return at that moment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(textStyleFragment, this.fragmentInjector.get());
    BaseFragmentFieldInjector.setViewModelFactory(textStyleFragment, this.viewModelFactory.get());
    return textStyleFragment;
  }
}
