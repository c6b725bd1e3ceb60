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
 * Dependency-injection factory; each field is a provider so every dependency is resolved only when
 * a view model is built.
 */
public final class QuoteViewModelFactory implements Factory<ExploreViewModel> {
   /**
    * The field names do not match their types here and for trendsRepository; the types decide
    * which dependency is wired.
    */
   private final Provider<TrendSource> trendsUseCase;
   private final Provider<TrendsQuery> trendsRepository;
   private final Provider<AppPreferences> quoteRepository;
   private final Provider<CategoriesSource> likesRepository;
   private final Provider<AuthorsSource> dislikesRepository;
   private final Provider<QuotesFeedSource> favoritesRepository;
   private final Provider<SearchResultsChangesetUseCase> searchUseCase;
   private final Provider<SearchResultsByTypeUseCase> searchHistoryUseCase;
   private final Provider<SearchResultsByIdUseCase> searchFilterUseCase;
   private final Provider<QuotesViewModel> notesRepository;
   private final Provider<ContentRefresher> noteUseCase;
   private final Provider<MetadataSync> sharingUseCase;
   private final Provider<QuoteNoteFinder> collectionRepository;
   private final Provider<NoteCreator> clipboardUseCase;
   private final Provider<EntitlementsSource> analyticsUseCase;
   private final Provider<AnalyticsEvents> billingUseCase;

   /**
    * Parameter order must match the ExploreViewModel constructor, because get passes them
    * positionally and several share similar names.
    */
   public QuoteViewModelFactory(Provider<TrendSource> trendsUseCase, Provider<TrendsQuery> trendsRepository, Provider<AppPreferences> quoteRepository, Provider<CategoriesSource> likesRepository, Provider<AuthorsSource> dislikesRepository, Provider<QuotesFeedSource> favoritesRepository, Provider<SearchResultsChangesetUseCase> searchUseCase, Provider<SearchResultsByTypeUseCase> searchHistoryUseCase, Provider<SearchResultsByIdUseCase> searchFilterUseCase, Provider<QuotesViewModel> notesRepository, Provider<ContentRefresher> noteUseCase, Provider<MetadataSync> sharingUseCase, Provider<QuoteNoteFinder> collectionRepository, Provider<NoteCreator> clipboardUseCase, Provider<EntitlementsSource> analyticsUseCase, Provider<AnalyticsEvents> billingUseCase) {
      this.trendsUseCase = trendsUseCase;
      this.trendsRepository = trendsRepository;
      this.quoteRepository = quoteRepository;
      this.likesRepository = likesRepository;
      this.dislikesRepository = dislikesRepository;
      this.favoritesRepository = favoritesRepository;
      this.searchUseCase = searchUseCase;
      this.searchHistoryUseCase = searchHistoryUseCase;
      this.searchFilterUseCase = searchFilterUseCase;
      this.notesRepository = notesRepository;
      this.noteUseCase = noteUseCase;
      this.sharingUseCase = sharingUseCase;
      this.collectionRepository = collectionRepository;
      this.clipboardUseCase = clipboardUseCase;
      this.analyticsUseCase = analyticsUseCase;
      this.billingUseCase = billingUseCase;
   }

   /**
    * Static entry point for generated wiring; it behaves exactly like the constructor.
    */
   public static QuoteViewModelFactory create(Provider<TrendSource> trendsUseCase, Provider<TrendsQuery> trendsRepository, Provider<AppPreferences> quoteRepository, Provider<CategoriesSource> likesRepository, Provider<AuthorsSource> dislikesRepository, Provider<QuotesFeedSource> favoritesRepository, Provider<SearchResultsChangesetUseCase> searchUseCase, Provider<SearchResultsByTypeUseCase> searchHistoryUseCase, Provider<SearchResultsByIdUseCase> searchFilterUseCase, Provider<QuotesViewModel> notesRepository, Provider<ContentRefresher> noteUseCase, Provider<MetadataSync> sharingUseCase, Provider<QuoteNoteFinder> collectionRepository, Provider<NoteCreator> clipboardUseCase, Provider<EntitlementsSource> analyticsUseCase, Provider<AnalyticsEvents> billingUseCase) {
      return new QuoteViewModelFactory(trendsUseCase, trendsRepository, quoteRepository, likesRepository, dislikesRepository, favoritesRepository, searchUseCase, searchHistoryUseCase, searchFilterUseCase, notesRepository, noteUseCase, sharingUseCase, collectionRepository, clipboardUseCase, analyticsUseCase, billingUseCase);
   }

   @Override
   public ExploreViewModel get() {
      // A new view model is built on every call. Each provider is asked once per call, so scoping
      // depends on how the providers were bound.
      return new ExploreViewModel(this.trendsUseCase.get(), this.trendsRepository.get(), this.quoteRepository.get(), this.likesRepository.get(), this.dislikesRepository.get(), this.favoritesRepository.get(), this.searchUseCase.get(), this.searchHistoryUseCase.get(), this.searchFilterUseCase.get(), this.notesRepository.get(), this.noteUseCase.get(), this.sharingUseCase.get(), this.collectionRepository.get(), this.clipboardUseCase.get(), this.analyticsUseCase.get(), this.billingUseCase.get());
   }
}
