/*
 * Dagger factory that creates an ExploreMediaViewModel from a media repository and analytics
 * events on every get call.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import app.media.model.MediaRepository;
import app.analytics.events.AnalyticsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreMediaViewModel_Factory implements Factory<ExploreMediaViewModel> {
    private final Provider<MediaRepository> mediaRepository;
    private final Provider<AnalyticsEvents> eventUseCases;

    public ExploreMediaViewModel_Factory(Provider<MediaRepository> mediaRepository, Provider<AnalyticsEvents> eventUseCases) {
        this.mediaRepository = mediaRepository;
        this.eventUseCases = eventUseCases;
    }

    @Override
    public ExploreMediaViewModel get() {
        // Each call queries both providers and builds a separate view model; reuse across
        // configuration changes comes from ViewModelProvider.
        return new ExploreMediaViewModel(this.mediaRepository.get(), this.eventUseCases.get());
    }

    public static ExploreMediaViewModel_Factory create(Provider<MediaRepository> mediaRepository, Provider<AnalyticsEvents> eventUseCases) {
        return new ExploreMediaViewModel_Factory(mediaRepository, eventUseCases);
    }
}
