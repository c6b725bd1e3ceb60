/*
 * Builds an AuthorSearchQuery from four injected providers for a Dagger graph. The constructor and
 * the static create method only store the providers. Each call to get asks every provider for its
 * current value and passes the values into a new AuthorSearchQuery in this order: author
 * repository, favorite-quote DAO, user preferences, quotes repository.
 */
package app.authors.query;

import app.author.AuthorRepository;
import app.preferences.UserPreferencesRepository;
import app.quotes.model.FavoriteQuoteDao;
import app.quotes.model.QuotesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorsFactory implements Factory<AuthorSearchQuery> {
  private final Provider<AuthorRepository> authorRepository;

  private final Provider<FavoriteQuoteDao> quotePreferenceRepository;

  private final Provider<UserPreferencesRepository> preferencesRepository;

  private final Provider<QuotesRepository> quotesRepository;

  public AuthorsFactory(Provider<AuthorRepository> authorRepository,
      Provider<FavoriteQuoteDao> quotePreferenceRepository,
      Provider<UserPreferencesRepository> preferencesRepository,
      Provider<QuotesRepository> quotesRepository) {
    this.authorRepository = authorRepository;
    this.quotePreferenceRepository = quotePreferenceRepository;
    this.preferencesRepository = preferencesRepository;
    this.quotesRepository = quotesRepository;
  }

  public static AuthorsFactory create(Provider<AuthorRepository> authorRepository,
      Provider<FavoriteQuoteDao> quotePreferenceRepository,
      Provider<UserPreferencesRepository> preferencesRepository,
      Provider<QuotesRepository> quotesRepository) {
    return new AuthorsFactory(authorRepository, quotePreferenceRepository, preferencesRepository, quotesRepository);
  }

  /**
   * A new AuthorSearchQuery is built on every call. Whether its dependencies are shared between
   * calls depends only on what each provider returns.
   */
  @Override
  public AuthorSearchQuery get() {
    return new AuthorSearchQuery(authorRepository.get(), quotePreferenceRepository.get(), preferencesRepository.get(), quotesRepository.get());
  }
}
