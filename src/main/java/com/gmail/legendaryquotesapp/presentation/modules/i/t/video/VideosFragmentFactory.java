/*
 * Dagger factory that builds a VideosFragment and fills its injected fields. Each get() call
 * creates a new fragment, then pulls one value from each of the four providers and passes it to
 * the matching setter: the child-fragment injector, the view model factory, the ImageLoader and
 * the NetworkMonitor.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import h.d.a.m.image.ImageLoader;
import app.base.ui.BaseFragmentFieldInjector;
import app.network.NetworkMonitor;

import com.gmail.legendaryquotesapp.presentation.modules.explore.media.ViewFieldSetters;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosFragmentFactory implements Factory<VideosFragment> {
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
   /**
    * Supplies the ImageLoader passed to ViewFieldSetters.setImageLoader; eventTrackerProvider
    * below supplies the NetworkMonitor passed to setTracker.
    */
   private final Provider<ImageLoader> analyticsProvider;
   private final Provider<NetworkMonitor> eventTrackerProvider;

   public VideosFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> analyticsProvider, Provider<NetworkMonitor> eventTrackerProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.analyticsProvider = analyticsProvider;
      this.eventTrackerProvider = eventTrackerProvider;
   }

   @Override
   public VideosFragment get() {
      VideosFragment fragment = new VideosFragment();
      // Providers are read on every get(), so whether two fragments share these objects depends on
      // how each provider is scoped.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.childFragmentInjectorProvider.get());
      BaseFragmentFieldInjector.setViewModelFactory(fragment, this.viewModelFactoryProvider.get());
      ViewFieldSetters.setImageLoader(fragment, this.analyticsProvider.get());
      ViewFieldSetters.setTracker(fragment, this.eventTrackerProvider.get());
      return fragment;
   }

   /**
    * Static entry point that only stores the four providers; nothing is resolved until get() runs.
    */
   public static VideosFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> analyticsProvider, Provider<NetworkMonitor> eventTrackerProvider) {
      return new VideosFragmentFactory(childFragmentInjectorProvider, viewModelFactoryProvider, analyticsProvider, eventTrackerProvider);
   }
}
