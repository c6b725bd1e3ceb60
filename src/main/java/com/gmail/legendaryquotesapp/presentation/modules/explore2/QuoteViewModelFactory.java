/*
 * Builds an ExploreViewModel for Dagger from sixteen providers, one for each constructor
 * dependency. The providers are stored unresolved when the factory is made, through the
 * constructor or the static create method. Each call to get() then asks every provider for a value
 * and passes the results, in a fixed order, to a new ExploreViewModel. Nothing is cached between
 * calls, so how many dependency instances exist depends on how each provider is scoped.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.content.metadata.ContentRefresher;
import app.sync.metadata.MetadataSync;
import h.d.a.billing.EntitlementsSource;
import app.analytics.events.AnalyticsEvents;
import app.notes.create.NoteCreator;
import app.note.query.QuoteNoteFinder;
import app.quote.feed.QuotesViewModel;
import app.prefs.AppPreferences;
import app.authors.query.AuthorsSource;
import app.quotes.feed.QuotesFeedSource;
import app.quotes.category.CategoriesSource;
import com.gmail.legendaryquotesapp.usecase.search.byid.SearchResultsByIdUseCase;
import com.gmail.legendaryquotesapp.usecase.search.bytype.SearchResultsByTypeUseCase;
import com.gmail.legendaryquotesapp.usecase.search.changeset.SearchResultsChangesetUseCase;
import com.gmail.legendaryquotesapp.usecase.trends.mapping.TrendSource;
import com.gmail.legendaryquotesapp.usecase.trends.query.TrendsQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory whose get() returns a newly constructed ExploreViewModel on every call.
 */
public final class QuoteViewModelFactory implements Factory<ExploreViewModel> {
   /**
    * Each field holds a provider, not a resolved dependency; none is queried until get() runs.
    */
   private final Provider<TrendSource> refreshTrends;
   private final Provider<TrendsQuery> getTrendingQuotesUseCase;
   private final Provider<AppPreferences> userPreferencesUseCases;
   private final Provider<CategoriesSource> searchCategories;
   private final Provider<AuthorsSource> searchAuthors;
   private final Provider<QuotesFeedSource> searchQuotesByTerms;
   private final Provider<SearchResultsChangesetUseCase> getHistoricSearchResults;
   private final Provider<SearchResultsByTypeUseCase> createHistoricSearchResult;
   private final Provider<SearchResultsByIdUseCase> deleteHistoricSearchResult;
   private final Provider<QuotesViewModel> quoteUseCases;
   private final Provider<ContentRefresher> fetchContent;
   private final Provider<MetadataSync> queryLatestContent;
   private final Provider<QuoteNoteFinder> getRelatedNotes;
   private final Provider<NoteCreator> createNote;
   private final Provider<EntitlementsSource> billingUseCases;
   private final Provider<AnalyticsEvents> eventUseCases;

   /**
    * Only stores the sixteen providers. None is called here and none is checked for null, so a
    * null provider fails only later, when get() dereferences it.
    */
   public QuoteViewModelFactory(Provider<TrendSource> refreshTrends, Provider<TrendsQuery> getTrendingQuotesUseCase, Provider<AppPreferences> userPreferencesUseCases, Provider<CategoriesSource> searchCategories, Provider<AuthorsSource> searchAuthors, Provider<QuotesFeedSource> searchQuotesByTerms, Provider<SearchResultsChangesetUseCase> getHistoricSearchResults, Provider<SearchResultsByTypeUseCase> createHistoricSearchResult, Provider<SearchResultsByIdUseCase> deleteHistoricSearchResult, Provider<QuotesViewModel> quoteUseCases, Provider<ContentRefresher> fetchContent, Provider<MetadataSync> queryLatestContent, Provider<QuoteNoteFinder> getRelatedNotes, Provider<NoteCreator> createNote, Provider<EntitlementsSource> billingUseCases, Provider<AnalyticsEvents> eventUseCases) {
      this.refreshTrends = refreshTrends;
      this.getTrendingQuotesUseCase = getTrendingQuotesUseCase;
      this.userPreferencesUseCases = userPreferencesUseCases;
      this.searchCategories = searchCategories;
      this.searchAuthors = searchAuthors;
      this.searchQuotesByTerms = searchQuotesByTerms;
      this.getHistoricSearchResults = getHistoricSearchResults;
      this.createHistoricSearchResult = createHistoricSearchResult;
      this.deleteHistoricSearchResult = deleteHistoricSearchResult;
      this.quoteUseCases = quoteUseCases;
      this.fetchContent = fetchContent;
      this.queryLatestContent = queryLatestContent;
      this.getRelatedNotes = getRelatedNotes;
      this.createNote = createNote;
      this.billingUseCases = billingUseCases;
      this.eventUseCases = eventUseCases;
   }

   /**
    * Static entry point that does exactly what the constructor does; it adds no checks or caching.
    */
   public static QuoteViewModelFactory create(Provider<TrendSource> refreshTrends, Provider<TrendsQuery> getTrendingQuotesUseCase, Provider<AppPreferences> userPreferencesUseCases, Provider<CategoriesSource> searchCategories, Provider<AuthorsSource> searchAuthors, Provider<QuotesFeedSource> searchQuotesByTerms, Provider<SearchResultsChangesetUseCase> getHistoricSearchResults, Provider<SearchResultsByTypeUseCase> createHistoricSearchResult, Provider<SearchResultsByIdUseCase> deleteHistoricSearchResult, Provider<QuotesViewModel> quoteUseCases, Provider<ContentRefresher> fetchContent, Provider<MetadataSync> queryLatestContent, Provider<QuoteNoteFinder> getRelatedNotes, Provider<NoteCreator> createNote, Provider<EntitlementsSource> billingUseCases, Provider<AnalyticsEvents> eventUseCases) {
      return new QuoteViewModelFactory(refreshTrends, getTrendingQuotesUseCase, userPreferencesUseCases, searchCategories, searchAuthors, searchQuotesByTerms, getHistoricSearchResults, createHistoricSearchResult, deleteHistoricSearchResult, quoteUseCases, fetchContent, queryLatestContent, getRelatedNotes, createNote, billingUseCases, eventUseCases);
   }

   /**
    * Resolves all sixteen providers on each call, in field order, and hands the values to
    * ExploreViewModel by position. The argument order must match that constructor's parameter
    * order, so add or reorder a dependency in all four places: field, constructor, create and this
    * call. If any provider throws, the exception escapes and no view model is built.
    */
   @Override
   public ExploreViewModel get() {
      return new ExploreViewModel(this.refreshTrends.get(), this.getTrendingQuotesUseCase.get(), this.userPreferencesUseCases.get(), this.searchCategories.get(), this.searchAuthors.get(), this.searchQuotesByTerms.get(), this.getHistoricSearchResults.get(), this.createHistoricSearchResult.get(), this.deleteHistoricSearchResult.get(), this.quoteUseCases.get(), this.fetchContent.get(), this.queryLatestContent.get(), this.getRelatedNotes.get(), this.createNote.get(), this.billingUseCases.get(), this.eventUseCases.get());
   }
}
