package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragmentFieldInjector;
import app.render.ElementRenderer;
import app.render.RenderElement;

import com.gmail.legendaryquotesapp.application.di.EditorElementProvidersComponent;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds an EditorFragment and sets its dependencies.
 */
public final class EditorFragmentFactory implements Factory<EditorFragment> {
   private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
   private final Provider<EditorElementProvidersComponent.Builder> projectUseCasesProvider;
   private final Provider<EditorAddMenuFragment> editorModuleProvider;
   private final Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> elementFactoriesProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public static EditorFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EditorElementProvidersComponent.Builder> projectUseCasesProvider, Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> elementFactoriesProvider, Provider<EditorAddMenuFragment> editorModuleProvider) {
      return new EditorFragmentFactory(fragmentInjectorProvider, viewModelFactoryProvider, projectUseCasesProvider, elementFactoriesProvider, editorModuleProvider);
   }

   @Override
   public EditorFragment get() {
      EditorFragment fragment = new EditorFragment();
      // The Android injector and the view model factory are set first, with the same base-fragment
      // injection as any BaseFragment.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.fragmentInjectorProvider.get());
      BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactoryProvider.get());
      // The provider itself is stored, not one instance, so the fragment can build a new component
      // builder each time it needs one.
      EditorFragmentInjector.injectProjectUseCases(fragment, this.projectUseCasesProvider);
      EditorFragmentInjector.injectElementFactories(fragment, this.elementFactoriesProvider.get());
      EditorFragmentInjector.injectEditorModule(fragment, this.editorModuleProvider.get());
      return fragment;
   }

   public EditorFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> FragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EditorElementProvidersComponent.Builder> ProjectUseCasesProvider, Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> elementFactoriesProvider, Provider<EditorAddMenuFragment> editorModuleProvider) {
      this.fragmentInjectorProvider = FragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.projectUseCasesProvider = ProjectUseCasesProvider;
      this.elementFactoriesProvider = elementFactoriesProvider;
      this.editorModuleProvider = editorModuleProvider;
   }
}
