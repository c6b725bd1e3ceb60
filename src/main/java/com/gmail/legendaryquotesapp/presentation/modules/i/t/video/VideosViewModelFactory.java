/*
 * Dagger factory that builds a new VideosViewModel on every get() from the current values of a
 * MediaRepository provider and an AnalyticsEvents provider; create() only wraps the two providers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.video;

import app.analytics.events.AnalyticsEvents;
import app.media.model.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosViewModelFactory implements Factory<VideosViewModel> {
   private final Provider<MediaRepository> mediaRepositoryProvider;
   private final Provider<AnalyticsEvents> eventUseCasesProvider;

   public VideosViewModelFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
      this.mediaRepositoryProvider = mediaRepositoryProvider;
      this.eventUseCasesProvider = eventUseCasesProvider;
   }

   @Override
   public VideosViewModel get() {
      // Nothing is cached here, so each call yields a separate view model with its own state
      // subscription.
      return new VideosViewModel(this.mediaRepositoryProvider.get(), this.eventUseCasesProvider.get());
   }

   public static VideosViewModelFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
      return new VideosViewModelFactory(mediaRepositoryProvider, eventUseCasesProvider);
   }
}
