/*
 * Supplies QuoteInfoViewModel instances for Dagger. It holds one Provider per view model
 * dependency, twelve in all, and get() asks each provider for a value and passes the results to a
 * new view model in the same order. The static create method builds the factory from the same
 * twelve providers, so callers need not use the constructor directly.
 */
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
 * Dagger factory. The constructor argument order must match QuoteInfoViewModel's parameters
 * exactly.
 */
public final class QuoteViewModelFactory implements Factory<QuoteInfoViewModel> {
    /**
     * Each field keeps the Provider exactly as passed in; none is checked for null, so a null
     * provider fails only when get() calls it.
     */
    private final Provider<QuotesViewModel> quotes;
    private final Provider<AnalyticsEvents> events;
    private final Provider<QuoteNoteFinder> noteFinder;
    private final Provider<NoteCreator> noteCreator;
    private final Provider<EntitlementsSource> entitlements;
    private final Provider<IdGenerator> pageIds;
    private final Provider<CategoryQuotesSource> categoryQuotes;
    private final Provider<AuthorQuotesSource> authorQuotes;
    private final Provider<ContentRefresher> contentRefresher;
    private final Provider<AppPreferences> preferences;
    private final Provider<WallpaperSyncSource> wallpapers;
    private final Provider<PagedQuotesSource> suggestedQuotes;

    public QuoteViewModelFactory(
            Provider<QuotesViewModel> quotes,
            Provider<AnalyticsEvents> events,
            Provider<QuoteNoteFinder> noteFinder,
            Provider<NoteCreator> noteCreator,
            Provider<EntitlementsSource> entitlements,
            Provider<IdGenerator> pageIds,
            Provider<CategoryQuotesSource> categoryQuotes,
            Provider<AuthorQuotesSource> authorQuotes,
            Provider<ContentRefresher> contentRefresher,
            Provider<AppPreferences> preferences,
            Provider<WallpaperSyncSource> wallpapers,
            Provider<PagedQuotesSource> suggestedQuotes) {
        super();
        this.quotes = quotes;
        this.events = events;
        this.noteFinder = noteFinder;
        this.noteCreator = noteCreator;
        this.entitlements = entitlements;
        this.pageIds = pageIds;
        this.categoryQuotes = categoryQuotes;
        this.authorQuotes = authorQuotes;
        this.contentRefresher = contentRefresher;
        this.preferences = preferences;
        this.wallpapers = wallpapers;
        this.suggestedQuotes = suggestedQuotes;
    }

    /**
     * Calls every provider again, left to right in argument order, and builds a new view model on
     * each call; nothing is cached here, so whether two view models share a dependency depends on
     * how each Provider is scoped.
     */
    @Override
    public final QuoteInfoViewModel get() {
        return new QuoteInfoViewModel(
                this.quotes.get(),
                this.events.get(),
                this.noteFinder.get(),
                this.noteCreator.get(),
                this.entitlements.get(),
                this.pageIds.get(),
                this.categoryQuotes.get(),
                this.authorQuotes.get(),
                this.contentRefresher.get(),
                this.preferences.get(),
                this.wallpapers.get(),
                this.suggestedQuotes.get());
    }

    /**
     * Static entry point that forwards the twelve providers unchanged and in the same order to the
     * constructor, returning a new factory on each call.
     */
    public static QuoteViewModelFactory create(
            Provider<QuotesViewModel> quotes,
            Provider<AnalyticsEvents> events,
            Provider<QuoteNoteFinder> noteFinder,
            Provider<NoteCreator> noteCreator,
            Provider<EntitlementsSource> entitlements,
            Provider<IdGenerator> pageIds,
            Provider<CategoryQuotesSource> categoryQuotes,
            Provider<AuthorQuotesSource> authorQuotes,
            Provider<ContentRefresher> contentRefresher,
            Provider<AppPreferences> preferences,
            Provider<WallpaperSyncSource> wallpapers,
            Provider<PagedQuotesSource> suggestedQuotes) {
        return new QuoteViewModelFactory(
                quotes,
                events,
                noteFinder,
                noteCreator,
                entitlements,
                pageIds,
                categoryQuotes,
                authorQuotes,
                contentRefresher,
                preferences,
                wallpapers,
                suggestedQuotes);
    }
}
