package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.quotes.core.domain.actions.note.NoteUseCase;
import app.quotes.core.domain.actions.sharing.SharingUseCase;
import app.quotes.core.domain.analytics.AnalyticsUseCase;
import app.quotes.core.domain.billing.BillingUseCase;
import app.quotes.core.domain.content.clipboard.ClipboardUseCase;
import app.quotes.core.domain.content.collection.CollectionRepository;
import app.quotes.core.domain.notes.NotesRepository;
import app.quotes.core.domain.quote.QuoteRepository;
import app.quotes.core.domain.reactions.dislikes.DislikesRepository;
import app.quotes.core.domain.reactions.favorites.FavoritesRepository;
import app.quotes.core.domain.reactions.likes.LikesRepository;
import com.gmail.legendaryquotesapp.usecase.search.filter.SearchFilterUseCase;
import com.gmail.legendaryquotesapp.usecase.search.history.SearchHistoryUseCase;
import com.gmail.legendaryquotesapp.usecase.search.query.SearchUseCase;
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
   private final Provider<QuoteRepository> quoteRepository;
   private final Provider<LikesRepository> likesRepository;
   private final Provider<DislikesRepository> dislikesRepository;
   private final Provider<FavoritesRepository> favoritesRepository;
   private final Provider<SearchUseCase> searchUseCase;
   private final Provider<SearchHistoryUseCase> searchHistoryUseCase;
   private final Provider<SearchFilterUseCase> searchFilterUseCase;
   private final Provider<NotesRepository> notesRepository;
   private final Provider<NoteUseCase> noteUseCase;
   private final Provider<SharingUseCase> sharingUseCase;
   private final Provider<CollectionRepository> collectionRepository;
   private final Provider<ClipboardUseCase> clipboardUseCase;
   private final Provider<AnalyticsUseCase> analyticsUseCase;
   private final Provider<BillingUseCase> billingUseCase;

   /**
    * Parameter order must match the ExploreViewModel constructor, because get passes them
    * positionally and several share similar names.
    */
   public QuoteViewModelFactory(Provider<TrendSource> trendsUseCase, Provider<TrendsQuery> trendsRepository, Provider<QuoteRepository> quoteRepository, Provider<LikesRepository> likesRepository, Provider<DislikesRepository> dislikesRepository, Provider<FavoritesRepository> favoritesRepository, Provider<SearchUseCase> searchUseCase, Provider<SearchHistoryUseCase> searchHistoryUseCase, Provider<SearchFilterUseCase> searchFilterUseCase, Provider<NotesRepository> notesRepository, Provider<NoteUseCase> noteUseCase, Provider<SharingUseCase> sharingUseCase, Provider<CollectionRepository> collectionRepository, Provider<ClipboardUseCase> clipboardUseCase, Provider<AnalyticsUseCase> analyticsUseCase, Provider<BillingUseCase> billingUseCase) {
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
   public static QuoteViewModelFactory create(Provider<TrendSource> trendsUseCase, Provider<TrendsQuery> trendsRepository, Provider<QuoteRepository> quoteRepository, Provider<LikesRepository> likesRepository, Provider<DislikesRepository> dislikesRepository, Provider<FavoritesRepository> favoritesRepository, Provider<SearchUseCase> searchUseCase, Provider<SearchHistoryUseCase> searchHistoryUseCase, Provider<SearchFilterUseCase> searchFilterUseCase, Provider<NotesRepository> notesRepository, Provider<NoteUseCase> noteUseCase, Provider<SharingUseCase> sharingUseCase, Provider<CollectionRepository> collectionRepository, Provider<ClipboardUseCase> clipboardUseCase, Provider<AnalyticsUseCase> analyticsUseCase, Provider<BillingUseCase> billingUseCase) {
      return new QuoteViewModelFactory(trendsUseCase, trendsRepository, quoteRepository, likesRepository, dislikesRepository, favoritesRepository, searchUseCase, searchHistoryUseCase, searchFilterUseCase, notesRepository, noteUseCase, sharingUseCase, collectionRepository, clipboardUseCase, analyticsUseCase, billingUseCase);
   }

   @Override
   public ExploreViewModel get() {
      // A new view model is built on every call. Each provider is asked once per call, so scoping
      // depends on how the providers were bound.
      return new ExploreViewModel(this.trendsUseCase.get(), this.trendsRepository.get(), this.quoteRepository.get(), this.likesRepository.get(), this.dislikesRepository.get(), this.favoritesRepository.get(), this.searchUseCase.get(), this.searchHistoryUseCase.get(), this.searchFilterUseCase.get(), this.notesRepository.get(), this.noteUseCase.get(), this.sharingUseCase.get(), this.collectionRepository.get(), this.clipboardUseCase.get(), this.analyticsUseCase.get(), this.billingUseCase.get());
   }
}
