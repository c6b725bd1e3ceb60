/*
 * Dagger factory for QuoteChangesRepositoryImpl. create only stores the providers, so no
 * repository is requested until get runs. Each get call then takes one UserPreferencesRepository
 * and one QuotesRepository, and passes them in that order to a new instance.
 */
package app.quote.feed.data;

import app.preferences.UserPreferencesRepository;
import app.quotes.model.QuotesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PagedQuotesSourceFactory implements Factory<QuoteChangesRepositoryImpl> {
   private final Provider<UserPreferencesRepository> userPreferencesProvider;
   private final Provider<QuotesRepository> quotesRepositoryProvider;

   public PagedQuotesSourceFactory(Provider<UserPreferencesRepository> userPreferencesProvider, Provider<QuotesRepository> quotesRepositoryProvider) {
      this.userPreferencesProvider = userPreferencesProvider;
      this.quotesRepositoryProvider = quotesRepositoryProvider;
   }

   public static PagedQuotesSourceFactory create(Provider<UserPreferencesRepository> userPreferencesProvider, Provider<QuotesRepository> quotesRepositoryProvider) {
      return new PagedQuotesSourceFactory(userPreferencesProvider, quotesRepositoryProvider);
   }

   @Override
   public QuoteChangesRepositoryImpl get() {
      return new QuoteChangesRepositoryImpl(this.userPreferencesProvider.get(), this.quotesRepositoryProvider.get());
   }
}
