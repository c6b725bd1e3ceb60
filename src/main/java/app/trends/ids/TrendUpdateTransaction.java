/*
 * Moves the stored counter of one resource up or down by one step inside a Realm transaction, as
 * chosen by the trend action.
 */
package app.trends.ids;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendAction;

import io.realm.Realm;

import trend.db.TrendEntry;
import trend.db.TrendQueriesKt;

public final class TrendUpdateTransaction implements Realm.Transaction {
  private final TrendResourceType trendResourceType;
  private final TrendType trendType;
  private final String resourceId;
  private final TrendAction action;

  public TrendUpdateTransaction(TrendResourceType trendResourceType, TrendType trendType, String resourceId, TrendAction action) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendResourceType, "trendResourceType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(trendType, "trendType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resourceId, "resourceId");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(action, "action");
    this.trendResourceType = trendResourceType;
    this.trendType = trendType;
    this.resourceId = resourceId;
    this.action = action;
  }

  @Override
  public void execute(Realm realm) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
    // Only the first match is changed if several rows share the same trend type, resource type and
    // id.
    TrendEntry entry = (TrendEntry) TrendQueriesKt.queryTrendWithResource(realm, trendType, trendResourceType, resourceId).findFirst();
    // With no stored entry nothing is written; this transaction never creates a row, so a resource
    // must already be stored, for example by a replace, before its count can move.
    if (entry != null) {
      switch (action) {
        case INCREMENT: {
          entry.set_trendValue(entry.get_trendValue() + 1);
          break;
        }
        case DECREMENT: {
          // No lower bound is applied, so an entry at 0 becomes -1.
          entry.set_trendValue(entry.get_trendValue() - 1);
          break;
        }
        // Any other action leaves the value as it is.
        default:
          break;
      }
    }
  }
}
