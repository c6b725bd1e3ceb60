/*
 * A Dagger factory: it holds one Provider for each of DailyQuoteRepository's dependencies and, on
 * each get call, asks every provider for an instance and builds a new repository from them. create
 * is a static shortcut to the constructor and takes the same nine providers in the same order.
 * Nothing is cached here, so each get returns a fresh repository; whether the providers hand out
 * shared instances is up to them.
 */
package app.quote.feed.data;

import app.author.AuthorRepository;
import app.categories.CategoriesRepository;
import app.config.ConfigRepository;
import app.preferences.UserPreferencesRepository;
import app.profile.changes.ProfileChangesRepository;
import app.quotes.model.ContentTimestampDao;
import app.quotes.model.FavoriteQuoteDao;
import app.quotes.model.QuotesRepository;
import app.util.shuffle.Shuffler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DailyQuoteRepository from nine providers. The order passed in get must follow that
 * constructor's parameter order.
 */
public final class DailyQuoteRepositoryFactory implements Factory<DailyQuoteRepository> {
   /**
    * The providers are only stored here and not called, so no dependency is created until get
    * runs.
    */
   private final Provider<QuotesRepository> quotesRepositoryProvider;
   private final Provider<ContentTimestampDao> quoteStatusProvider;
   private final Provider<ConfigRepository> configProvider;
   private final Provider<UserPreferencesRepository> userPreferencesProvider;
   private final Provider<FavoriteQuoteDao> quotePreferencesProvider;
   private final Provider<Shuffler> shufflerProvider;
   private final Provider<AuthorRepository> authorsProvider;
   private final Provider<CategoriesRepository> categoriesProvider;
   private final Provider<ProfileChangesRepository> profileChangesProvider;

   public DailyQuoteRepositoryFactory(Provider<QuotesRepository> quotesRepositoryProvider, Provider<ContentTimestampDao> quoteStatusProvider, Provider<ConfigRepository> configProvider, Provider<UserPreferencesRepository> userPreferencesProvider, Provider<FavoriteQuoteDao> quotePreferencesProvider, Provider<Shuffler> shufflerProvider, Provider<AuthorRepository> authorsProvider, Provider<CategoriesRepository> categoriesProvider, Provider<ProfileChangesRepository> profileChangesProvider) {
      this.quotesRepositoryProvider = quotesRepositoryProvider;
      this.quoteStatusProvider = quoteStatusProvider;
      this.configProvider = configProvider;
      this.userPreferencesProvider = userPreferencesProvider;
      this.quotePreferencesProvider = quotePreferencesProvider;
      this.shufflerProvider = shufflerProvider;
      this.authorsProvider = authorsProvider;
      this.categoriesProvider = categoriesProvider;
      this.profileChangesProvider = profileChangesProvider;
   }

   /**
    * All nine providers have different type arguments, so an argument put in the wrong place fails
    * to compile rather than wiring the wrong dependency.
    */
   public static DailyQuoteRepositoryFactory create(Provider<QuotesRepository> quotesRepositoryProvider, Provider<ContentTimestampDao> quoteStatusProvider, Provider<ConfigRepository> configProvider, Provider<UserPreferencesRepository> userPreferencesProvider, Provider<FavoriteQuoteDao> quotePreferencesProvider, Provider<Shuffler> shufflerProvider, Provider<AuthorRepository> authorsProvider, Provider<CategoriesRepository> categoriesProvider, Provider<ProfileChangesRepository> profileChangesProvider) {
      return new DailyQuoteRepositoryFactory(quotesRepositoryProvider, quoteStatusProvider, configProvider, userPreferencesProvider, quotePreferencesProvider, shufflerProvider, authorsProvider, categoriesProvider, profileChangesProvider);
   }

   @Override
   public DailyQuoteRepository get() {
      // Each provider's get is called once for each repository, from left to right in parameter
      // order, so the dependencies are obtained in that order. A provider that throws stops the
      // build, and this get throws the same exception.
      return new DailyQuoteRepository(this.quotesRepositoryProvider.get(), this.quoteStatusProvider.get(), this.configProvider.get(), this.userPreferencesProvider.get(), this.quotePreferencesProvider.get(), this.shufflerProvider.get(), this.authorsProvider.get(), this.categoriesProvider.get(), this.profileChangesProvider.get());
   }
}
