/*
 * Builds, for one trend type and resource type, a map from resource id to its trend info by
 * querying the matching stored entries. An instance is a function over a Realm, so the caller
 * supplies the Realm and picks the thread; the repository runs it asynchronously each time its
 * watched query emits.
 */
package app.trends.ids;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import trend.db.TrendEntry;
import trend.db.TrendQueriesKt;

public final class TrendMapFetcher implements Function1<Realm, Map<String, ? extends ResourceTrendInfo>> {
  private final TrendType trendType;
  private final TrendResourceType trendResourceType;

  public TrendMapFetcher(TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    this.trendType = trendType;
    this.trendResourceType = trendResourceType;
  }

  @Override
  public Map<String, ResourceTrendInfo> invoke(Realm realm) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
    Iterable trendEntries = TrendQueriesKt.queryTrends(realm, trendType, trendResourceType).findAll();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(trendEntries, "realm.queryTrends(trendT…rceType)\n      .findAll()");
    // The map is sized from the result count but never below 16, so an empty result still gets
    // capacity 16.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(trendEntries, 10)), 16);
    Map<String, ResourceTrendInfo> trendMap = new LinkedHashMap<>(capacity);
    // Iteration follows query order; if two entries share a resource id, put keeps the first key
    // position but the later value wins.
    for (TrendEntry entry : (Iterable<TrendEntry>) trendEntries) {
      Pair<String, ResourceTrendInfo> pair = TuplesKt.to(entry.get_resourceId(), new ResourceTrendInfo(entry.get_trendValue()));
      trendMap.put(pair.getFirst(), pair.getSecond());
    }
    return trendMap;
  }
}
