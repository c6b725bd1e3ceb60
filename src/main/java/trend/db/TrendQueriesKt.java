/*
 * Builds the Realm queries over trend entries, each one layered on the previous: all entries, then
 * those with one trend type and resource type, then either one resource id among them or the same
 * set sorted by trend value. The queries are returned unexecuted, so callers choose whether to run
 * findAll, findFirst or observe them. Enum arguments are compared by their toString text, matching
 * what the entry factory stores.
 */
package trend.db;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

public final class TrendQueriesKt {
  /**
   * Starting point for every other query here, with no filter.
   */
  public static final RealmQuery<TrendEntry> queryAllTrends(Realm realm) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "$this$queryAllTrends");
    RealmQuery<TrendEntry> where = realm.where(TrendEntry.class);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(where, "where(TrendEntryRealm::class.java)");
    return where;
  }

  public static final RealmQuery<TrendEntry> queryTrendWithResource(Realm realm, TrendType trendType, TrendResourceType trendResourceType, String resourceId) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "$this$queryTrendWithResource");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resourceId, "resourceId");
    // Adds the resource id filter; a resource with no row yields an empty result.
    RealmQuery<TrendEntry> where = queryTrends(realm, trendType, trendResourceType).equalTo("_resourceId", resourceId);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(where, "queryTrends(trendType, t…_resourceId\", resourceId)");
    return where;
  }

  public static final RealmQuery<TrendEntry> queryTrends(Realm realm, TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "$this$queryTrends");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    // Both filters must match; an entry with the right trend type but another resource type is
    // left out.
    RealmQuery<TrendEntry> where = queryAllTrends(realm).equalTo("_trendType", trendType.toString()).equalTo("_resourceType", trendResourceType.toString());
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(where, "queryAllTrends()\n    .eq…dResourceType.toString())");
    return where;
  }

  public static final RealmQuery<TrendEntry> queryTrendsSorted(Realm realm, TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "$this$queryTrendsSorted");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    // Highest trend value comes first, so a value of 5 is listed before 3.
    RealmQuery<TrendEntry> sort = queryTrends(realm, trendType, trendResourceType).sort("_trendValue", Sort.DESCENDING);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sort, "queryTrends(trendType, t…dValue\", Sort.DESCENDING)");
    return sort;
  }
}
