package com.gmail.legendaryquotesapp.presentation.screens.quote;

import app.analytics.events.AnalyticsEvents;
import h.d.a.billing.EntitlementsSource;
import app.content.metadata.ContentRefresher;
import app.notes.create.NoteCreator;
import app.note.query.QuoteNoteFinder;
import app.prefs.AppPreferences;
import app.quote.feed.AuthorQuotesSource;
import app.quote.feed.CategoryQuotesSource;
import app.quote.feed.PagedQuotesSource;
import app.quote.feed.QuotesViewModel;
import app.wallpaper.sync2.WallpaperSyncSource;
import h.d.a.m.id.IdGenerator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. The field names do not match their provider types, so go by the generic type,
 * not the name. The constructor argument order must match QuoteInfoViewModel's parameters exactly.
 */
public final class QuoteViewModelFactory implements Factory<QuoteInfoViewModel> {
    private final Provider<QuotesViewModel> quoteUseCase;
    private final Provider<AnalyticsEvents> noteRepository;
    private final Provider<QuoteNoteFinder> wallpaperManager;
    private final Provider<NoteCreator> settingsStore;
    private final Provider<EntitlementsSource> analyticsTracker;
    private final Provider<IdGenerator> appPreferences;
    private final Provider<CategoryQuotesSource> collectionUseCase;
    private final Provider<AuthorQuotesSource> quoteSharer;
    private final Provider<ContentRefresher> imageLoader;
    private final Provider<AppPreferences> dispatcherProvider;
    private final Provider<WallpaperSyncSource> billingClient;
    private final Provider<PagedQuotesSource> userRepository;

    /**
     * Providers are only stored here. Nothing is resolved until get is called.
     */
    public QuoteViewModelFactory(
            Provider<QuotesViewModel> quoteUseCase,
            Provider<AnalyticsEvents> noteRepository,
            Provider<QuoteNoteFinder> wallpaperManager,
            Provider<NoteCreator> settingsStore,
            Provider<EntitlementsSource> analyticsTracker,
            Provider<IdGenerator> appPreferences,
            Provider<CategoryQuotesSource> collectionUseCase,
            Provider<AuthorQuotesSource> quoteSharer,
            Provider<ContentRefresher> imageLoader,
            Provider<AppPreferences> dispatcherProvider,
            Provider<WallpaperSyncSource> billingClient,
            Provider<PagedQuotesSource> userRepository) {
        super();
        this.quoteUseCase = quoteUseCase;
        this.noteRepository = noteRepository;
        this.wallpaperManager = wallpaperManager;
        this.settingsStore = settingsStore;
        this.analyticsTracker = analyticsTracker;
        this.appPreferences = appPreferences;
        this.collectionUseCase = collectionUseCase;
        this.quoteSharer = quoteSharer;
        this.imageLoader = imageLoader;
        this.dispatcherProvider = dispatcherProvider;
        this.billingClient = billingClient;
        this.userRepository = userRepository;
    }

    @Override
    public final QuoteInfoViewModel get() {
        // Every call resolves all twelve providers and builds a new view model. Unscoped providers
        // therefore give fresh dependencies each time. The argument order is positional and must
        // match the view model constructor.
        return new QuoteInfoViewModel(
                this.quoteUseCase.get(),
                this.noteRepository.get(),
                this.wallpaperManager.get(),
                this.settingsStore.get(),
                this.analyticsTracker.get(),
                this.appPreferences.get(),
                this.collectionUseCase.get(),
                this.quoteSharer.get(),
                this.imageLoader.get(),
                this.dispatcherProvider.get(),
                this.billingClient.get(),
                this.userRepository.get());
    }

    /**
     * Static entry point used by the generated graph. It is equivalent to calling the constructor.
     */
    public static QuoteViewModelFactory create(
            Provider<QuotesViewModel> quoteUseCase,
            Provider<AnalyticsEvents> noteRepository,
            Provider<QuoteNoteFinder> wallpaperManager,
            Provider<NoteCreator> settingsStore,
            Provider<EntitlementsSource> analyticsTracker,
            Provider<IdGenerator> appPreferences,
            Provider<CategoryQuotesSource> collectionUseCase,
            Provider<AuthorQuotesSource> quoteSharer,
            Provider<ContentRefresher> imageLoader,
            Provider<AppPreferences> dispatcherProvider,
            Provider<WallpaperSyncSource> billingClient,
            Provider<PagedQuotesSource> userRepository) {
        return new QuoteViewModelFactory(
                quoteUseCase,
                noteRepository,
                wallpaperManager,
                settingsStore,
                analyticsTracker,
                appPreferences,
                collectionUseCase,
                quoteSharer,
                imageLoader,
                dispatcherProvider,
                billingClient,
                userRepository);
    }
}
