/*
 * Builds Realm queries over stored BillingRealm rows, taking the Realm as a receiver-like first
 * parameter. RealmBillingRepository and SaveProductStatusesTransaction consume them.
 */
package billing.local;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

public final class RealmBillingQueries {
   public static final RealmQuery<BillingRealm> queryAllBillingProducts(Realm realm) {
      Intrinsics.checkNotNullParameter(realm, "$this$queryAllBillingProducts");
      RealmQuery query = realm.where(BillingRealm.class);
      Intrinsics.checkNotNullExpressionValue(query, "where(BillingRealm::class.java)");
      return query;
   }

   /**
    * Keeps only rows whose _willRenew equals the flag. True selects auto-renewing products and
    * false selects the rest.
    */
   public static final RealmQuery<BillingRealm> queryBillingProducts(Realm realm, boolean isAutoRenewing) {
      Intrinsics.checkNotNullParameter(realm, "$this$queryBillingProducts");
      RealmQuery query = realm.where(BillingRealm.class).equalTo("_willRenew", isAutoRenewing);
      Intrinsics.checkNotNullExpressionValue(query, "where(BillingRealm::clas\u2026llRenew\", isAutoRenewing)");
      return query;
   }
}
