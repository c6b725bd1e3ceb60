/*
 * Supplies QuotesFeed instances for a Dagger graph from four providers: categories, authors,
 * quotes and user preferences. The constructor and static create only store the providers. get
 * reads each one at call time and passes the values, in that same order, to the QuotesFeed
 * constructor, which throws on any null.
 */
package app.quotes.feed;

import app.author.AuthorRepository;
import app.categories.CategoriesRepository;
import app.preferences.UserPreferencesRepository;
import app.quotes.model.QuotesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedFactory implements Factory<QuotesFeed> {
  private final Provider<CategoriesRepository> categoryRepository;

  private final Provider<AuthorRepository> authorRepository;

  private final Provider<QuotesRepository> quotesRepository;

  private final Provider<UserPreferencesRepository> userPreferencesRepository;

  public FeedFactory(Provider<CategoriesRepository> categoryRepository,
      Provider<AuthorRepository> authorRepository, Provider<QuotesRepository> quotesRepository,
      Provider<UserPreferencesRepository> userPreferencesRepository) {
    this.categoryRepository = categoryRepository;
    this.authorRepository = authorRepository;
    this.quotesRepository = quotesRepository;
    this.userPreferencesRepository = userPreferencesRepository;
  }

  public static FeedFactory create(Provider<CategoriesRepository> categoryRepository,
      Provider<AuthorRepository> authorRepository, Provider<QuotesRepository> quotesRepository,
      Provider<UserPreferencesRepository> userPreferencesRepository) {
    return new FeedFactory(categoryRepository, authorRepository, quotesRepository, userPreferencesRepository);
  }

  /**
   * A new feed is built per call, so this factory gives each caller its own QuotesFeed.
   */
  @Override
  public QuotesFeed get() {
    return new QuotesFeed(categoryRepository.get(), authorRepository.get(), quotesRepository.get(), userPreferencesRepository.get());
  }
}
