package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import app.data.messaging.repository.ConversationRepository;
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
 * Factory that builds a fresh HomeDependencies on each get(), pulling one instance from each of
 * thirteen providers.
 */
public final class HomeDependenciesFactory implements i.b.d_2<HomeDependencies> {
    /**
     * Field names do not match their provider types; the types, not the names, say what each one
     * supplies.
     */
    private final n.a.a<QuotesViewModel> quoteUseCasesProvider;
    private final n.a.a<UserMergeSource> wallpaperUseCasesProvider;
    private final n.a.a<EntitlementsSource> quoteSectionUseCasesProvider;
    private final n.a.a<ConversationRepository> quoteStatusUseCasesProvider;
    private final n.a.a<WallpaperSyncSource> userPreferencesProvider;
    private final n.a.a<AppPreferences> userPreferencesUseCasesProvider;
    private final n.a.a<AnalyticsEvents> quoteCardUseCasesProvider;
    private final n.a.a<DalviVelDataSource> quoteFlagsProvider;
    private final n.a.a<ConfigRepository> remoteConfigProvider;
    private final n.a.a<PromotionRepository> activeQuoteProvider;
    private final n.a.a<QuoteNoteFinder> quoteListProvider;
    private final n.a.a<NoteCreator> imageLoaderProvider;
    private final n.a.a<NoteCounter> wallpaperProvider;

    /**
     * The thirteen providers are stored in parameter order, and that order is the argument order
     * get() passes to HomeDependencies.
     */
    public HomeDependenciesFactory(n.a.a<QuotesViewModel> provider, n.a.a<UserMergeSource> provider2, n.a.a<EntitlementsSource> provider3, n.a.a<ConversationRepository> provider4, n.a.a<WallpaperSyncSource> provider5, n.a.a<AppPreferences> provider6, n.a.a<AnalyticsEvents> provider7, n.a.a<DalviVelDataSource> provider8, n.a.a<ConfigRepository> provider9, n.a.a<PromotionRepository> provider10, n.a.a<QuoteNoteFinder> provider11, n.a.a<NoteCreator> provider12, n.a.a<NoteCounter> provider13) {
        this.quoteUseCasesProvider = provider;
        this.wallpaperUseCasesProvider = provider2;
        this.quoteSectionUseCasesProvider = provider3;
        this.quoteStatusUseCasesProvider = provider4;
        this.userPreferencesProvider = provider5;
        this.userPreferencesUseCasesProvider = provider6;
        this.quoteCardUseCasesProvider = provider7;
        this.quoteFlagsProvider = provider8;
        this.remoteConfigProvider = provider9;
        this.activeQuoteProvider = provider10;
        this.quoteListProvider = provider11;
        this.imageLoaderProvider = provider12;
        this.wallpaperProvider = provider13;
    }

    /**
     * Static entry point that only forwards the same thirteen providers to the constructor, in the
     * same order.
     */
    public static HomeDependenciesFactory create(n.a.a<QuotesViewModel> provider, n.a.a<UserMergeSource> provider2, n.a.a<EntitlementsSource> provider3, n.a.a<ConversationRepository> provider4, n.a.a<WallpaperSyncSource> provider5, n.a.a<AppPreferences> provider6, n.a.a<AnalyticsEvents> provider7, n.a.a<DalviVelDataSource> provider8, n.a.a<ConfigRepository> provider9, n.a.a<PromotionRepository> provider10, n.a.a<QuoteNoteFinder> provider11, n.a.a<NoteCreator> provider12, n.a.a<NoteCounter> provider13) {
        return new HomeDependenciesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    @Override
    public HomeDependencies get() {
        // Each provider's get() is called on every call, so no instance is cached here; argument
        // order must match the HomeDependencies constructor.
        return new HomeDependencies(this.quoteUseCasesProvider.get(), this.wallpaperUseCasesProvider.get(), this.quoteSectionUseCasesProvider.get(), this.quoteStatusUseCasesProvider.get(), this.userPreferencesProvider.get(), this.userPreferencesUseCasesProvider.get(), this.quoteCardUseCasesProvider.get(), this.quoteFlagsProvider.get(), this.remoteConfigProvider.get(), this.activeQuoteProvider.get(), this.quoteListProvider.get(), this.imageLoaderProvider.get(), this.wallpaperProvider.get());
    }
}
