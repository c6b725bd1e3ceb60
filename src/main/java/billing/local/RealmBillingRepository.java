/*
 * Implements BillingDatabase over one Realm instance, held for the repository's lifetime. Writes
 * replace the whole stored set inside a Realm transaction, and reads expose the rows filtered by
 * renewal flag as a Flowable.
 */
package billing.local;

import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;

import app.billing.membership.BillingDatabase;
import app.billing.membership.ProductStatus;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RealmBillingRepository implements BillingDatabase {

  private final Realm realm;

  public RealmBillingRepository(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    this.realm = realm;
  }

  @Override
  public Completable setProductStatuses(List<? extends ProductStatus> statuses) {
    Intrinsics.checkNotNullParameter(statuses, "statuses");

    // Wraps the full replacement in one SaveProductStatusesTransaction, so the delete and the
    // insert reach Realm together as a single transaction.
    return RealmExtensionsKt.executeTransactionCompletable(realm, new SaveProductStatusesTransaction(statuses));
  }

  @Override
  public Flowable<? extends List<ProductStatus>> observeProductStatuses(boolean isAutoRenewing) {
    return RealmRxQueryKt.loadedFlowable((io.realm.RealmQuery) RealmBillingQueries.queryBillingProducts(realm, isAutoRenewing));
  }
}
