/*
 * Dagger factory that builds a new PodcastsViewModel on every get() from the current values of a
 * MediaRepository provider and an AnalyticsEvents provider; create() only wraps the two providers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast;

import app.analytics.events.AnalyticsEvents;
import app.media.model.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastsViewModelFactory implements Factory<PodcastsViewModel> {
   private final Provider<MediaRepository> mediaRepositoryProvider;
   private final Provider<AnalyticsEvents> eventUseCasesProvider;

   public PodcastsViewModelFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
      this.mediaRepositoryProvider = mediaRepositoryProvider;
      this.eventUseCasesProvider = eventUseCasesProvider;
   }

   @Override
   public PodcastsViewModel get() {
      // Nothing is cached here, so each call yields a separate view model with its own state
      // subscription.
      return new PodcastsViewModel(this.mediaRepositoryProvider.get(), this.eventUseCasesProvider.get());
   }

   public static PodcastsViewModelFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
      return new PodcastsViewModelFactory(mediaRepositoryProvider, eventUseCasesProvider);
   }
}
