/*
 * Syncs author and category data against stored timestamps. sync reads the timestamps for every
 * MetadataResourceType, asks the quotes repository for related data given those timestamps, parses
 * the response on the io scheduler into content plus new timestamps, then on the main thread saves
 * authors and categories together and, only after both finish, stores the new author and category
 * timestamps. The static getters give the anonymous functions access to the private repository
 * fields.
 */
package app.sync.metadata;

import app.author.AuthorRepository;
import app.categories.CategoriesRepository;
import app.quotes.model.OverallResourceTimestampsEntry;
import app.quotes.model.QuotesRepository;
import app.quotes.parsed.ParsedQuotesWithRelatedData;

import com.gmail.legendaryquotesapp.io.metadata.MetadataRepository;
import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataSyncer implements MetadataSync {
  private final QuotesRepository quotesRepository;
  private final CategoriesRepository categoryRepository;
  private final AuthorRepository authorRepository;
  private final MetadataRepository metadataRepository;

  @Override
  public Completable sync() {
    MetadataRepository repository = this.metadataRepository;
    // Timestamps are requested for all resource types in one call, passed as a copy of the values
    // array.
    MetadataResourceType[] types = MetadataResourceType.values();
    // The map of timestamps keyed by resource type is handed unchanged to the quotes repository,
    // which returns the related-data response as a Single.
    Completable result = repository.getTimestamps(Arrays.copyOf(types, types.length)).flatMap(new Function() {
      public final Single apply(Map timestampByResourceType) {
        Intrinsics.checkParameterIsNotNull(timestampByResourceType, "timestampByResourceType");
        return MetadataSyncer.getQuotesRepository(MetadataSyncer.this).fetchQueryRelatedData(timestampByResourceType);
      }

      @Override
      public Object apply(Object o) {
        return apply((Map) o);
      }
    }).observeOn(Schedulers.io()).map(TimestampResponseMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(new Function() {
      public final Completable apply(Pair<ParsedQuotesWithRelatedData, OverallResourceTimestampsEntry> pair) {
        // Destructures the pair: component1 is the parsed content, component2 the timestamps
        // carried by the response.
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        ParsedQuotesWithRelatedData response = pair.component1();
        OverallResourceTimestampsEntry timestamps = pair.component2();
        // mergeArray runs both saves together and fails on the first error; andThen subscribes to
        // updateTimestamps only after both complete, so a failed save leaves stored timestamps
        // unchanged. Only the AUTHOR and CATEGORY entries are written to the timestamp map.
        return Completable.mergeArray(MetadataSyncer.getAuthorRepository(MetadataSyncer.this).saveAuthors(response.getAuthors()), MetadataSyncer.getCategoryRepository(MetadataSyncer.this).updateCategories(response.getCategories())).andThen(MetadataSyncer.getMetadataRepository(MetadataSyncer.this).updateTimestamps(MapsKt.mapOf(TuplesKt.to(MetadataResourceType.AUTHOR, timestamps.getAuthors()), TuplesKt.to(MetadataResourceType.CATEGORY, timestamps.getCategories()))));
      }

      @Override
      public Object apply(Object o) {
        return apply((Pair) o);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "metadataRepository.getOv…    )\n          )\n      }");
    return result;
  }

  public MetadataSyncer(QuotesRepository quotesRepository, CategoriesRepository categoryRepository, AuthorRepository authorRepository, MetadataRepository metadataRepository) {
    Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
    Intrinsics.checkParameterIsNotNull(categoryRepository, "categoryRepository");
    Intrinsics.checkParameterIsNotNull(authorRepository, "authorRepository");
    Intrinsics.checkParameterIsNotNull(metadataRepository, "metadataRepository");
    this.quotesRepository = quotesRepository;
    this.categoryRepository = categoryRepository;
    this.authorRepository = authorRepository;
    this.metadataRepository = metadataRepository;
  }

  public static final AuthorRepository getAuthorRepository(MetadataSyncer syncer) {
    return syncer.authorRepository;
  }

  public static final CategoriesRepository getCategoryRepository(MetadataSyncer syncer) {
    return syncer.categoryRepository;
  }

  public static final MetadataRepository getMetadataRepository(MetadataSyncer syncer) {
    return syncer.metadataRepository;
  }

  public static final QuotesRepository getQuotesRepository(MetadataSyncer syncer) {
    return syncer.quotesRepository;
  }

}
