/*
 * Dagger factory for AuthorQuotesSourceImpl. create only stores the QuotesRepository and
 * UserPreferencesRepository providers. Each get call asks both providers for an instance and
 * returns a new AuthorQuotesSourceImpl, so whether the repositories are shared depends on how the
 * providers are scoped.
 */
package app.quote.feed.data;

import app.preferences.UserPreferencesRepository;
import app.quotes.model.QuotesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorQuotesSourceFactory implements Factory<AuthorQuotesSourceImpl> {
   private final Provider<QuotesRepository> quotesRepositoryProvider;
   private final Provider<UserPreferencesRepository> userPreferencesProvider;

   public AuthorQuotesSourceFactory(Provider<QuotesRepository> quotesRepositoryProvider, Provider<UserPreferencesRepository> userPreferencesProvider) {
      this.quotesRepositoryProvider = quotesRepositoryProvider;
      this.userPreferencesProvider = userPreferencesProvider;
   }

   public static AuthorQuotesSourceFactory create(Provider<QuotesRepository> quotesRepositoryProvider, Provider<UserPreferencesRepository> userPreferencesProvider) {
      return new AuthorQuotesSourceFactory(quotesRepositoryProvider, userPreferencesProvider);
   }

   @Override
   public AuthorQuotesSourceImpl get() {
      return new AuthorQuotesSourceImpl(this.quotesRepositoryProvider.get(), this.userPreferencesProvider.get());
   }
}
