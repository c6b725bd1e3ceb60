/*
 * Supplies MetadataContentRefresher instances for a Dagger graph from three providers. The
 * constructor and static create only store the providers. get reads each provider at call time and
 * hands the quotes repository, content use cases and metadata repository to the refresher's
 * constructor, which rejects a null value.
 */
package app.content.metadata;

import app.content.ContentUseCases;
import app.quotes.model.QuotesRepository;
import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefresherFactory implements Factory<MetadataContentRefresher> {
  private final Provider<QuotesRepository> quotesRepository;

  private final Provider<ContentUseCases> contentUseCases;

  private final Provider<MetadataRepository> metadataRepository;

  public RefresherFactory(Provider<QuotesRepository> quotesRepository,
      Provider<ContentUseCases> contentUseCases, Provider<MetadataRepository> metadataRepository) {
    this.quotesRepository = quotesRepository;
    this.contentUseCases = contentUseCases;
    this.metadataRepository = metadataRepository;
  }

  public static RefresherFactory create(Provider<QuotesRepository> quotesRepository,
      Provider<ContentUseCases> contentUseCases, Provider<MetadataRepository> metadataRepository) {
    return new RefresherFactory(quotesRepository, contentUseCases, metadataRepository);
  }

  /**
   * Each call builds a new refresher, so the providers are consulted again every time.
   */
  @Override
  public MetadataContentRefresher get() {
    return new MetadataContentRefresher(quotesRepository.get(), contentUseCases.get(), metadataRepository.get());
  }
}
