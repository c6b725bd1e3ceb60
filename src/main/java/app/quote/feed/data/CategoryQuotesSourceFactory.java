/*
 * Dagger factory for CategoryQuotesSourceImpl. create only stores the QuotesRepository and
 * UserPreferencesRepository providers. Each get call takes an instance from both providers and
 * returns a new CategoryQuotesSourceImpl, so whether the repositories are shared follows from how
 * the providers are scoped.
 */
package app.quote.feed.data;

import app.preferences.UserPreferencesRepository;
import app.quotes.model.QuotesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryQuotesSourceFactory implements Factory<CategoryQuotesSourceImpl> {
   private final Provider<QuotesRepository> quotesRepositoryProvider;
   private final Provider<UserPreferencesRepository> userPreferencesProvider;

   public CategoryQuotesSourceFactory(Provider<QuotesRepository> quotesRepositoryProvider, Provider<UserPreferencesRepository> userPreferencesProvider) {
      this.quotesRepositoryProvider = quotesRepositoryProvider;
      this.userPreferencesProvider = userPreferencesProvider;
   }

   public static CategoryQuotesSourceFactory create(Provider<QuotesRepository> quotesRepositoryProvider, Provider<UserPreferencesRepository> userPreferencesProvider) {
      return new CategoryQuotesSourceFactory(quotesRepositoryProvider, userPreferencesProvider);
   }

   @Override
   public CategoryQuotesSourceImpl get() {
      return new CategoryQuotesSourceImpl(this.quotesRepositoryProvider.get(), this.userPreferencesProvider.get());
   }
}
