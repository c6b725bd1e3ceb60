/*
 * Dagger factory that builds a new ExploreViewModel on each get, drawing the analytics dependency
 * from the stored provider at that moment. create is a static shorthand for the constructor, and a
 * null analytics value makes the view model's constructor throw.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import app.analytics.events.AnalyticsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreViewModelFactory implements Factory<ExploreViewModel> {

    private final Provider<AnalyticsEvents> eventUseCasesProvider;
    public static ExploreViewModelFactory create(
	Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new ExploreViewModelFactory(eventUseCasesProvider);
    }

    @Override
    public ExploreViewModel get() {
        return new ExploreViewModel(this.eventUseCasesProvider.get());
    }

    public ExploreViewModelFactory(
	Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.eventUseCasesProvider = eventUseCasesProvider;
    }


}
