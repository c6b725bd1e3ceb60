/*
 * Dagger Factory that builds a new EditorFragment on each get() and injects its dependencies from
 * the held providers. It sets the Android injector, the view model factory, the editor tools
 * provider, the unit renderers map and the add-element menu fragment, in that order. Every value
 * except the tools provider is fetched with get() at build time. The tools provider itself is
 * stored, so builders can be obtained from it later.
 */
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

public final class EditorFragmentFactory implements Factory<EditorFragment> {
   private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
   private final Provider<EditorElementProvidersComponent.Builder> editorToolsProvider;
   private final Provider<EditorAddMenuFragment> editorAddElementMenuProvider;
   private final Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> unitRenderersProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   /**
    * Static creation point; its arguments go to the constructor in the same order.
    */
   public static EditorFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EditorElementProvidersComponent.Builder> editorToolsProvider, Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> unitRenderersProvider, Provider<EditorAddMenuFragment> editorAddElementMenuProvider) {
      return new EditorFragmentFactory(fragmentInjectorProvider, viewModelFactoryProvider, editorToolsProvider, unitRenderersProvider, editorAddElementMenuProvider);
   }

   @Override
   public EditorFragment get() {
      // Each call creates a fresh fragment; whether the injected values are shared across
      // fragments depends on how each provider is scoped.
      EditorFragment fragment = new EditorFragment();
      // The Android injector goes in first, through the DaggerFragment members injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.fragmentInjectorProvider.get());
      BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactoryProvider.get());
      // The Provider is passed on unresolved, so no builder is created at this point.
      EditorFragmentInjector.injectEditorToolsProvider(fragment, this.editorToolsProvider);
      // The renderer map is resolved now and handed to the fragment as a whole.
      EditorFragmentInjector.injectUnitRenderers(fragment, this.unitRenderersProvider.get());
      // An EditorAddMenuFragment is taken from its provider for every EditorFragment built.
      EditorFragmentInjector.injectEditorAddElementMenu(fragment, this.editorAddElementMenuProvider.get());
      return fragment;
   }

   public EditorFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EditorElementProvidersComponent.Builder> editorToolsProvider, Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> unitRenderersProvider, Provider<EditorAddMenuFragment> editorAddElementMenuProvider) {
      this.fragmentInjectorProvider = fragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.editorToolsProvider = editorToolsProvider;
      this.unitRenderersProvider = unitRenderersProvider;
      this.editorAddElementMenuProvider = editorAddElementMenuProvider;
   }
}
