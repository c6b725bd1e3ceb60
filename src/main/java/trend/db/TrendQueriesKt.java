package trend.db;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

public final class TrendQueriesKt {
  public static final RealmQuery<TrendEntry> queryAllTrends(Realm $this$queryAllTrends) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$queryAllTrends, "$this$queryAllTrends");
    RealmQuery<TrendEntry> where = $this$queryAllTrends.where(TrendEntry.class);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(where, "where(TrendEntryRealm::class.java)");
    return where;
  }

  /**
   * Adds a resource id match to queryTrends; ids are not unique by schema, so callers take the
   * first match.
   */
  public static final RealmQuery<TrendEntry> queryTrendWithResource(Realm $this$queryTrendWithResource, TrendType trendType, TrendResourceType trendResourceType, String resourceId) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$queryTrendWithResource, "$this$queryTrendWithResource");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resourceId, "resourceId");
    RealmQuery<TrendEntry> where = queryTrends($this$queryTrendWithResource, trendType, trendResourceType).equalTo("_resourceId", resourceId);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(where, "queryTrends(trendType, t…_resourceId\", resourceId)");
    return where;
  }

  /**
   * Both enums are compared as toString() text, matching how Factory.toRealm writes them.
   */
  public static final RealmQuery<TrendEntry> queryTrends(Realm $this$queryTrends, TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$queryTrends, "$this$queryTrends");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    RealmQuery<TrendEntry> where = queryAllTrends($this$queryTrends).equalTo("_trendType", trendType.toString()).equalTo("_resourceType", trendResourceType.toString());
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(where, "queryAllTrends()\n    .eq…dResourceType.toString())");
    return where;
  }

  /**
   * Highest trend value first; equal values keep no order set here.
   */
  public static final RealmQuery<TrendEntry> queryTrendsSorted(Realm $this$queryTrendsSorted, TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$queryTrendsSorted, "$this$queryTrendsSorted");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    RealmQuery<TrendEntry> sort = queryTrends($this$queryTrendsSorted, trendType, trendResourceType).sort("_trendValue", Sort.DESCENDING);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sort, "queryTrends(trendType, t…dValue\", Sort.DESCENDING)");
    return sort;
  }
}
