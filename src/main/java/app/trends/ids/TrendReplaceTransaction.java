/*
 * Replaces the whole trend table with a given list inside one Realm transaction.
 */
package app.trends.ids;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;

import trend.db.TrendEntry;
import trend.db.TrendQueriesKt;

public final class TrendReplaceTransaction implements Realm.Transaction {
  private final List<ResourceTrend> trends;

  public TrendReplaceTransaction(List<? extends ResourceTrend> trends) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trends, "trends");
    this.trends = (List<ResourceTrend>) trends;
  }

  @Override
  public void execute(Realm realm) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
    // Every stored entry is removed, of all trend and resource types, not only those in the list;
    // an empty list therefore leaves the table empty.
    TrendQueriesKt.queryAllTrends(realm).findAll().deleteAllFromRealm();
    Iterable trendList = this.trends;
    Collection entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(trendList, 10));
    for (Object item : trendList) {
      ResourceTrend trend = (ResourceTrend) item;
      // Each trend becomes a new unmanaged entry, and the insert below writes them all in one
      // call.
      entries.add(TrendEntry.Companion.toRealm(trend));
    }
    realm.insert(entries);
  }
}
