/*
 * Dagger factory for ContentSyncer that resolves the quote, author and categories repositories
 * from their providers on each get call and passes them to the constructor; create is a static
 * route to the constructor.
 */
package app.sync.categories;

import app.author.AuthorRepository;
import app.categories.CategoriesRepository;
import app.quotes.model.QuotesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentSyncerFactory implements Factory<ContentSyncer> {
  private final Provider<QuotesRepository> quotesRepositoryProvider;
  private final Provider<AuthorRepository> authorRepositoryProvider;
  private final Provider<CategoriesRepository> categoryRepositoryProvider;

  @Override
  public ContentSyncer get() {
    // Argument order must match the ContentSyncer constructor: quotes, then authors, then
    // categories. Each repository comes from its own provider at call time, so whether instances
    // share a repository depends on how each provider is scoped.
    return new ContentSyncer(this.quotesRepositoryProvider.get(), this.authorRepositoryProvider.get(), this.categoryRepositoryProvider.get());
  }

  public ContentSyncerFactory(Provider<QuotesRepository> quotesRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<CategoriesRepository> categoryRepositoryProvider) {
    this.quotesRepositoryProvider = quotesRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  public static ContentSyncerFactory create(Provider<QuotesRepository> quotesRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<CategoriesRepository> categoryRepositoryProvider) {
    return new ContentSyncerFactory(quotesRepositoryProvider, authorRepositoryProvider, categoryRepositoryProvider);
  }
}
