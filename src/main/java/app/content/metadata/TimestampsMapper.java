/*
 * Converts the metadata timestamps map, keyed by resource type, into a QuotesContentTimestamps
 * that holds the author map and the category map. Only the AUTHOR and CATEGORY entries are read;
 * any other key is ignored.
 */
package app.content.metadata;

import app.quotes.model.QuotesContentTimestamps;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import java.util.Map;

import io.reactivex.functions.Function;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

final class TimestampsMapper<T, R> implements Function {
  public static final TimestampsMapper INSTANCE = new TimestampsMapper();

  public final QuotesContentTimestamps apply(Map<MetadataResourceType, ? extends Map<String, Long>> timestampsByResourceType) {
    Intrinsics.checkParameterIsNotNull(timestampsByResourceType, "timestampsByResourceType");
    // A missing entry becomes an empty map. For example, an input holding only AUTHOR, mapped to a
    // single id with its Long timestamp, yields that author map and an empty category map.
    Map authors = (Map)timestampsByResourceType.get(MetadataResourceType.AUTHOR);
    if (authors == null) {
      authors = MapsKt.emptyMap();
    }

    Map categories = (Map)timestampsByResourceType.get(MetadataResourceType.CATEGORY);
    if (categories == null) {
      categories = MapsKt.emptyMap();
    }

    return new QuotesContentTimestamps(authors, categories);
  }

  @Override
  public Object apply(Object o) {
    return apply((Map) o);
  }

  TimestampsMapper() {
  }
}
