/*
 * Implements the trends database over one Realm instance given at construction. Reads return
 * reactive streams built on the trend queries, and writes return completables that run one of the
 * transaction classes; recording an action or replacing all entries changes the same rows the read
 * streams watch. The id and map streams rebuild their result from a fresh query on every emission
 * instead of using the emitted results, while the trending list exposes the sorted query directly.
 */
package trend.db;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendAction;

import app.collections.changes.ObservableCollection;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import app.trends.TrendsDatabase;
import app.trends.ids.TrendMapFetcher;
import app.trends.ids.TrendReplaceTransaction;
import app.trends.ids.TrendResourceIdsQuery;
import app.trends.ids.TrendUpdateTransaction;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class TrendRepository implements TrendsDatabase {
  private final Realm realm;

  /**
   * The same Realm is used for every query and transaction this repository makes, including the
   * async runs.
   */
  public TrendRepository(Realm realm) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
    this.realm = realm;
  }

  /**
   * Gives the anonymous mapping functions below access to the private Realm field.
   */
  public static final /* synthetic */ Realm realmOf(TrendRepository $this) {
    return $this.realm;
  }

  @Override
  public Flowable<Map<String, ResourceTrendInfo>> getTrendsByResource(TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    // For each emission of the watched query, switchMapSingle starts a new async map build and
    // drops any build still running from an earlier emission, so only the latest map is delivered.
    Flowable<Map<String, ResourceTrendInfo>> trendMap = ((Flowable) RealmRxQueryKt.loadedFlowable(TrendQueriesKt.queryTrends(this.realm, trendType, trendResourceType))).switchMapSingle(new Function<RealmResults<TrendEntry>, SingleSource>() {
      @Override
      public final SingleSource apply(RealmResults<TrendEntry> it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // The emitted results are ignored; the fetcher queries again with the same filters.
        return RealmExtensionsKt.executeForResultAsync(TrendRepository.realmOf(TrendRepository.this), new TrendMapFetcher(trendType, trendResourceType));
      }
    });
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(trendMap, "realm.queryTrends(trendT…ceType)\n        )\n      }");
    return trendMap;
  }

  @Override
  public Completable recordTrendAction(TrendResourceType trendResourceType, TrendType trendType, String resourceId, TrendAction action) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resourceId, "resourceId");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(action, "action");
    // Runs the counter change in a transaction; a resource with no stored row is left unchanged.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new TrendUpdateTransaction(trendResourceType, trendType, resourceId, action));
  }

  @Override
  public ObservableCollection<? extends List<ResourceTrend>> getTrendingResources(TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    // The sorted query puts the highest trend values first.
    return (ObservableCollection) RealmRxQueryKt.asChangesetCollection(TrendQueriesKt.queryTrendsSorted(this.realm, trendType, trendResourceType), false);
  }

  @Override
  public Flowable<String[]> getTrendingResourceIds(TrendType trendType, TrendResourceType trendResourceType) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    // Follows the same pattern as the trend map stream, with the id query in place of the map
    // fetcher, so a newer emission replaces any id list still being built.
    Flowable<String[]> resourceIds = ((Flowable) RealmRxQueryKt.loadedFlowable(TrendQueriesKt.queryTrends(this.realm, trendType, trendResourceType))).switchMapSingle(new Function<RealmResults<TrendEntry>, SingleSource>() {
      @Override
      public final SingleSource apply(RealmResults<TrendEntry> it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        return RealmExtensionsKt.executeForResultAsync(TrendRepository.realmOf(TrendRepository.this), new TrendResourceIdsQuery(trendType, trendResourceType));
      }
    });
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resourceIds, "realm.queryTrends(trendT…ceType)\n        )\n      }");
    return resourceIds;
  }

  @Override
  public Completable insertTrendEntries(List<? extends ResourceTrend> trends) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trends, "trends");
    // Clears every stored trend, whatever its type, before inserting the given list, all in one
    // transaction.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new TrendReplaceTransaction(trends));
  }
}
