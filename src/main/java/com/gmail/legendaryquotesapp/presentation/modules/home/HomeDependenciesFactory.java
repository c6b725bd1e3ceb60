/*
 * Supplies HomeSectionViewModel instances to a dagger graph by holding one javax.inject.Provider
 * for each constructor dependency and resolving them only when an instance is requested. Callers
 * get a factory through the static create method or the constructor, which take the same
 * arguments. They then call get() each time a view model is needed. No provider is called at
 * construction, so a dependency that cannot be built only fails when get() runs. The thirteen
 * fields are written once in the constructor and only read afterwards, so one factory can serve
 * any number of get() calls.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.notes.create.NoteCreator;
import app.note.query.NoteCounter;
import app.note.query.QuoteNoteFinder;
import app.prefs.AppPreferences;
import app.promotion.domain.PromotionRepository;
import app.quote.feed.QuotesViewModel;
import app.user.merge.UserMergeSource;
import app.wallpaper.sync2.WallpaperSyncSource;
import app.client.base.data.oblelia.DalviVelDataSource;
import app.config.ConfigRepository;

/**
 * Factory that builds a fresh HomeSectionViewModel on each get(), pulling one instance from each of
 * thirteen providers.
 */
public final class HomeDependenciesFactory implements dagger.internal.Factory<HomeSectionViewModel> {
    /**
     * Fields are paired with HomeSectionViewModel parameters by their position in get(), not by
     * their names. When adding or removing a dependency, keep the field declarations, the
     * constructor assignments and the get() arguments in the same order.
     */
    private final javax.inject.Provider<QuotesViewModel> quoteUseCasesProvider;
    private final javax.inject.Provider<UserMergeSource> userSourceProvider;
    private final javax.inject.Provider<EntitlementsSource> billingUseCasesProvider;
    private final javax.inject.Provider<ConversationRepository> conversationsProvider;
    private final javax.inject.Provider<WallpaperSyncSource> wallpaperSourceProvider;
    private final javax.inject.Provider<AppPreferences> userPreferencesProvider;
    private final javax.inject.Provider<AnalyticsEvents> eventsProvider;
    private final javax.inject.Provider<DalviVelDataSource> dalviVelProvider;
    private final javax.inject.Provider<ConfigRepository> remoteConfigProvider;
    private final javax.inject.Provider<PromotionRepository> promotionsProvider;
    private final javax.inject.Provider<QuoteNoteFinder> noteFinderProvider;
    private final javax.inject.Provider<NoteCreator> noteCreatorProvider;
    private final javax.inject.Provider<NoteCounter> noteCounterProvider;

    /**
     * The thirteen providers are stored in parameter order, and that order is the argument order
     * get() passes to HomeSectionViewModel.
     */
    public HomeDependenciesFactory(javax.inject.Provider<QuotesViewModel> provider, javax.inject.Provider<UserMergeSource> provider2, javax.inject.Provider<EntitlementsSource> provider3, javax.inject.Provider<ConversationRepository> provider4, javax.inject.Provider<WallpaperSyncSource> provider5, javax.inject.Provider<AppPreferences> provider6, javax.inject.Provider<AnalyticsEvents> provider7, javax.inject.Provider<DalviVelDataSource> provider8, javax.inject.Provider<ConfigRepository> provider9, javax.inject.Provider<PromotionRepository> provider10, javax.inject.Provider<QuoteNoteFinder> provider11, javax.inject.Provider<NoteCreator> provider12, javax.inject.Provider<NoteCounter> provider13) {
        // These assignments only store the providers and call none of them, so building the
        // factory creates no dependency.
        this.quoteUseCasesProvider = provider;
        this.userSourceProvider = provider2;
        this.billingUseCasesProvider = provider3;
        this.conversationsProvider = provider4;
        this.wallpaperSourceProvider = provider5;
        this.userPreferencesProvider = provider6;
        this.eventsProvider = provider7;
        this.dalviVelProvider = provider8;
        this.remoteConfigProvider = provider9;
        this.promotionsProvider = provider10;
        this.noteFinderProvider = provider11;
        this.noteCreatorProvider = provider12;
        this.noteCounterProvider = provider13;
    }

    /**
     * Static entry point with the same parameter list as the constructor. It adds no checks or
     * caching and returns a new factory on every call, so two calls with the same providers give
     * two separate factories.
     */
    public static HomeDependenciesFactory create(javax.inject.Provider<QuotesViewModel> provider, javax.inject.Provider<UserMergeSource> provider2, javax.inject.Provider<EntitlementsSource> provider3, javax.inject.Provider<ConversationRepository> provider4, javax.inject.Provider<WallpaperSyncSource> provider5, javax.inject.Provider<AppPreferences> provider6, javax.inject.Provider<AnalyticsEvents> provider7, javax.inject.Provider<DalviVelDataSource> provider8, javax.inject.Provider<ConfigRepository> provider9, javax.inject.Provider<PromotionRepository> provider10, javax.inject.Provider<QuoteNoteFinder> provider11, javax.inject.Provider<NoteCreator> provider12, javax.inject.Provider<NoteCounter> provider13) {
        return new HomeDependenciesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Two calls to get() yield two view models. Whether they share dependencies depends only on
     * how each provider scopes its own get().
     */
    @Override
    public HomeSectionViewModel get() {
        // Each provider's get() is called on every call, so no instance is cached here; argument
        // order must match the HomeSectionViewModel constructor.
        return new HomeSectionViewModel(this.quoteUseCasesProvider.get(), this.userSourceProvider.get(), this.billingUseCasesProvider.get(), this.conversationsProvider.get(), this.wallpaperSourceProvider.get(), this.userPreferencesProvider.get(), this.eventsProvider.get(), this.dalviVelProvider.get(), this.remoteConfigProvider.get(), this.promotionsProvider.get(), this.noteFinderProvider.get(), this.noteCreatorProvider.get(), this.noteCounterProvider.get());
    }
}
