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
 * Builds DailyQuoteRepository from nine providers. The field names do not match the types they
 * hold, so go by the generic types: the order passed in get must follow that constructor's
 * parameter order.
 */
public final class QuotesViewModelFactory implements Factory<DailyQuoteRepository> {
   private final Provider<QuotesRepository> quotesRepositoryProvider;
   private final Provider<ContentTimestampDao> quoteStoreProvider;
   private final Provider<ConfigRepository> quoteCacheProvider;
   private final Provider<UserPreferencesRepository> userPreferencesProvider;
   private final Provider<FavoriteQuoteDao> quoteSourceProvider;
   private final Provider<Shuffler> analyticsProvider;
   private final Provider<AuthorRepository> collectionsProvider;
   private final Provider<CategoriesRepository> notificationsProvider;
   private final Provider<ProfileChangesRepository> dailyQuoteProvider;

   public QuotesViewModelFactory(Provider<QuotesRepository> quotesRepositoryProvider, Provider<ContentTimestampDao> quoteStoreProvider, Provider<ConfigRepository> quoteCacheProvider, Provider<UserPreferencesRepository> userPreferencesProvider, Provider<FavoriteQuoteDao> quoteSourceProvider, Provider<Shuffler> analyticsProvider, Provider<AuthorRepository> collectionsProvider, Provider<CategoriesRepository> notificationsProvider, Provider<ProfileChangesRepository> dailyQuoteProvider) {
      this.quotesRepositoryProvider = quotesRepositoryProvider;
      this.quoteStoreProvider = quoteStoreProvider;
      this.quoteCacheProvider = quoteCacheProvider;
      this.userPreferencesProvider = userPreferencesProvider;
      this.quoteSourceProvider = quoteSourceProvider;
      this.analyticsProvider = analyticsProvider;
      this.collectionsProvider = collectionsProvider;
      this.notificationsProvider = notificationsProvider;
      this.dailyQuoteProvider = dailyQuoteProvider;
   }

   public static QuotesViewModelFactory create(Provider<QuotesRepository> quotesRepositoryProvider, Provider<ContentTimestampDao> quoteStoreProvider, Provider<ConfigRepository> quoteCacheProvider, Provider<UserPreferencesRepository> userPreferencesProvider, Provider<FavoriteQuoteDao> quoteSourceProvider, Provider<Shuffler> analyticsProvider, Provider<AuthorRepository> collectionsProvider, Provider<CategoriesRepository> notificationsProvider, Provider<ProfileChangesRepository> dailyQuoteProvider) {
      return new QuotesViewModelFactory(quotesRepositoryProvider, quoteStoreProvider, quoteCacheProvider, userPreferencesProvider, quoteSourceProvider, analyticsProvider, collectionsProvider, notificationsProvider, dailyQuoteProvider);
   }

   @Override
   public DailyQuoteRepository get() {
      return new DailyQuoteRepository(this.quotesRepositoryProvider.get(), this.quoteStoreProvider.get(), this.quoteCacheProvider.get(), this.userPreferencesProvider.get(), this.quoteSourceProvider.get(), this.analyticsProvider.get(), this.collectionsProvider.get(), this.notificationsProvider.get(), this.dailyQuoteProvider.get());
   }
}
