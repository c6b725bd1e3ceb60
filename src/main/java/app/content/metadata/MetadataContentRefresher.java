/*
 * Refreshes stored quote content step by step in one reactive chain. It reads the saved timestamps
 * for each resource type and asks the quotes repository for quotes newer than them. It then parses
 * the response, saves the content, and records the response's timestamps for the next run. The
 * three collaborators are injected and null-checked once in the constructor. Because refresh links
 * them in this fixed order, a failure at any stage fails the returned Completable and skips the
 * later stages.
 */
package app.content.metadata;

import app.author.Author;
import app.categories.Category;
import app.content.ContentUseCases;
import app.quote.model.Quote;
import app.quotes.model.FetchedQuoteResponse;
import app.quotes.model.QuotesContentTimestamps;
import app.quotes.model.QuotesRepository;
import app.quotes.parsed.ParsedQuotesWithRelatedData;
import app.quotes.parsed.QuotesParser;

import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataContentRefresher implements ContentRefresher {
  private final QuotesRepository quotesRepository;

  private final ContentUseCases contentUseCases;

  private final MetadataRepository metadataRepository;

  public MetadataContentRefresher(QuotesRepository quotesRepository,
      ContentUseCases contentUseCases, MetadataRepository metadataRepository) {
    Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
    Intrinsics.checkParameterIsNotNull(contentUseCases, "contentUseCases");
    Intrinsics.checkParameterIsNotNull(metadataRepository, "metadataRepository");
    this.quotesRepository = quotesRepository;
    this.contentUseCases = contentUseCases;
    this.metadataRepository = metadataRepository;
  }

  @Override
  public Completable refresh(final List<String> categoryIds, final List<String> authorIds) {
    // Both id lists must be non-null; the check throws at once, before any stream is built.
    Intrinsics.checkParameterIsNotNull(categoryIds, "categoryIds");
    Intrinsics.checkParameterIsNotNull(authorIds, "authorIds");
    // Fetch quotes newer than the stored timestamps, then save the content and the new timestamps.
    Completable refreshCompletable = metadataRepository.getAllEntryTimestamps().map(TimestampsMapper.INSTANCE).flatMap(new Function() {
      // The timestamps arrive already normalised by TimestampsMapper, so a missing author or
      // category entry comes in as an empty map, never null. The caller's id lists are passed
      // through unchanged.
      public final Single apply(QuotesContentTimestamps timestamps) {
        Intrinsics.checkParameterIsNotNull(timestamps, "timestamps");
        return MetadataContentRefresher.this.quotesRepository.fetchQuotesWithTimestamps(categoryIds, authorIds, timestamps);
      }

      // This untyped bridge serves the raw Function interface. It casts and delegates, so a value
      // of any other type fails with ClassCastException.
      @Override
      public Object apply(Object o) {
        return apply((QuotesContentTimestamps) o);
      }
    }).flatMapCompletable(new Function<FetchedQuoteResponse, CompletableSource>() {
      @Override
      public final Completable apply(final FetchedQuoteResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // A fresh QuotesParser is made for each response and splits it into the quote, author and
        // category lists saved below.
        ParsedQuotesWithRelatedData parsed = (new QuotesParser()).parse(response);
        List<Quote> quotes = parsed.getQuotes();
        List<Author> authors = parsed.getAuthors();
        List<Category> categories = parsed.getCategories();
        // Content is saved first and the timestamps only after it succeeds; the result fails if
        // either save fails.
        return MetadataContentRefresher.this.contentUseCases.saveContent(quotes, authors, categories).andThen(MetadataContentRefresher.this.metadataRepository.saveEntryTimestamps(MapsKt.mapOf(TuplesKt.to(MetadataResourceType.AUTHOR, response.getTimestamps().getAuthors()), TuplesKt.to(MetadataResourceType.CATEGORY, response.getTimestamps().getCategories()))));
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(refreshCompletable, "metadataRepository.listR…      )\n        )\n      }");
    return refreshCompletable;
  }
}
