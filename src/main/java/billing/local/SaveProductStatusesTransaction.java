/*
 * A Realm transaction that swaps the stored billing products for a new list. It deletes every
 * BillingRealm row, maps each ProductStatus through BillingRealm.Mapper and inserts the results.
 */
package billing.local;

import app.billing.membership.ProductStatus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveProductStatusesTransaction implements Realm.Transaction {
  private final List<ProductStatus> statuses;

  public SaveProductStatusesTransaction(List<? extends ProductStatus> statuses) {
    Intrinsics.checkNotNullParameter(statuses, "statuses");
    // Keeps the caller's list by reference. Its contents are read only when execute runs.
    this.statuses = (List<ProductStatus>) statuses;
  }

  // Replaces all stored billing products with the given statuses
  @Override
  public void execute(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");

    // Deleting first removes products that are missing from the new list. An empty list leaves no
    // rows at all.
    RealmBillingQueries.queryAllBillingProducts(realm).findAll().deleteAllFromRealm();
    Iterable items = this.statuses;
    Collection realmObjects = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

    for (Object item : items) {
      ProductStatus status = (ProductStatus)item;
      BillingRealm.Mapper mapper = BillingRealm.Companion;
      BillingRealm billingRealm = mapper.fromProductStatus(status);
      realmObjects.add(billingRealm);
    }

    List results = (List)realmObjects;
    // insertOrUpdate copies the unmanaged objects into the Realm inside this same transaction.
    realm.insertOrUpdate(results);
  }
}
