/*
 * Builds a QuoteCategoryRepository for a Dagger graph from four providers. The constructor and
 * create only store them. get reads each provider at call time and passes the values in this
 * order: category repository, user preferences, favorite-quote DAO, quotes repository. This order
 * differs from AuthorsFactory's, so when either side changes, the argument order must follow the
 * QuoteCategoryRepository constructor.
 */
package app.quotes.category;

import app.categories.CategoriesRepository;
import app.preferences.UserPreferencesRepository;
import app.quotes.model.FavoriteQuoteDao;
import app.quotes.model.QuotesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoriesFactory implements Factory<QuoteCategoryRepository> {
  private final Provider<CategoriesRepository> categoryRepository;

  private final Provider<UserPreferencesRepository> preferencesRepository;

  private final Provider<FavoriteQuoteDao> quotePreferenceRepository;

  private final Provider<QuotesRepository> quotesRepository;

  public CategoriesFactory(Provider<CategoriesRepository> categoryRepository,
      Provider<UserPreferencesRepository> preferencesRepository,
      Provider<FavoriteQuoteDao> quotePreferenceRepository,
      Provider<QuotesRepository> quotesRepository) {
    this.categoryRepository = categoryRepository;
    this.preferencesRepository = preferencesRepository;
    this.quotePreferenceRepository = quotePreferenceRepository;
    this.quotesRepository = quotesRepository;
  }

  public static CategoriesFactory create(Provider<CategoriesRepository> categoryRepository,
      Provider<UserPreferencesRepository> preferencesRepository,
      Provider<FavoriteQuoteDao> quotePreferenceRepository,
      Provider<QuotesRepository> quotesRepository) {
    return new CategoriesFactory(categoryRepository, preferencesRepository, quotePreferenceRepository, quotesRepository);
  }

  /**
   * Every call creates a new repository instance from whatever each provider currently returns.
   */
  @Override
  public QuoteCategoryRepository get() {
    return new QuoteCategoryRepository(categoryRepository.get(), preferencesRepository.get(), quotePreferenceRepository.get(), quotesRepository.get());
  }
}
