/*
 * Dagger factory for MetadataSyncer that resolves the quote, categories, author and metadata
 * repositories from their providers on each get call and passes them to the constructor; create is
 * a static route to the constructor.
 */
package app.sync.metadata;

import app.author.AuthorRepository;
import app.categories.CategoriesRepository;
import app.quotes.model.QuotesRepository;

import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetadataSyncerFactory implements Factory<MetadataSyncer> {
  private final Provider<QuotesRepository> quotesRepositoryProvider;
  private final Provider<CategoriesRepository> categoryRepositoryProvider;
  private final Provider<AuthorRepository> authorRepositoryProvider;
  private final Provider<MetadataRepository> metadataRepositoryProvider;

  @Override
  public MetadataSyncer get() {
    // Argument order must match the MetadataSyncer constructor: quotes, categories, authors,
    // metadata. Because every repository type differs, a swapped order would not compile.
    return new MetadataSyncer(this.quotesRepositoryProvider.get(), this.categoryRepositoryProvider.get(), this.authorRepositoryProvider.get(), this.metadataRepositoryProvider.get());
  }

  public MetadataSyncerFactory(Provider<QuotesRepository> quotesRepositoryProvider, Provider<CategoriesRepository> categoryRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<MetadataRepository> metadataRepositoryProvider) {
    this.quotesRepositoryProvider = quotesRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
  }

  /**
   * Builds a fresh factory from the four providers; it keeps no instance of its own.
   */
  public static MetadataSyncerFactory create(Provider<QuotesRepository> quotesRepositoryProvider, Provider<CategoriesRepository> categoryRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<MetadataRepository> metadataRepositoryProvider) {
    return new MetadataSyncerFactory(quotesRepositoryProvider, categoryRepositoryProvider, authorRepositoryProvider, metadataRepositoryProvider);
  }
}
