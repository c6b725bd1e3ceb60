/*
 * Builds EditorShapePropertiesFragment instances for the dependency injector. get creates the
 * fragment, then sets its Android injector and its view model factory from the two providers. The
 * providers are queried on every get call, so each fragment gets whatever they supply at that
 * moment. The view model factory has to be set before the fragment first calls getViewModel, and
 * it is set here before the fragment is returned.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorShapePropertiesFragmentFactory implements Factory<EditorShapePropertiesFragment> {
   private final Provider<DispatchingAndroidInjector<Fragment>> create;
   private final Provider<ViewModelProvider.Factory> viewModelFactory;

   public EditorShapePropertiesFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
      this.create = androidInjector;
      this.viewModelFactory = viewModelFactory;
   }

   /**
    * Static entry point that wraps the two providers in a new factory without resolving them.
    */
   public static EditorShapePropertiesFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
      return new EditorShapePropertiesFragmentFactory(androidInjector, viewModelFactory);
   }

   @Override
   public EditorShapePropertiesFragment get() {
      EditorShapePropertiesFragment fragment = new EditorShapePropertiesFragment();
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.create.get());
      BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactory.get());
      return fragment;
   }
}
