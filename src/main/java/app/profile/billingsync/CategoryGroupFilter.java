/*
 * Combines the three zip results, in order stored change entries, product statuses and membership
 * benefits, into the list of entries that PromotionFilters.shouldShowPromotion accepts for each
 * entry's category and group, keeping input order.
 */
package app.profile.billingsync;

import app.profile.changes.DeserializedProfileChangeEntry;

import com.gmail.legendaryquotesapp.billing.BillingProducts;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryGroupFilter<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

  @Override
  public final R apply(T1 t1, T2 t2, T3 t3) {
    Intrinsics.checkParameterIsNotNull(t1, "t1");
    Intrinsics.checkParameterIsNotNull(t2, "t2");
    Intrinsics.checkParameterIsNotNull(t3, "t3");
    Map membershipBenefits = (Map) t3;
    Map productStatuses = (Map) t2;
    Iterable entries = (List) t1;
    // The two SKUs checked are the golden key and silver membership SKUs from
    // BillingProducts.instance, read again on every call.
    String[] skus = new String[2];
    BillingProducts products = BillingProducts.instance;
    skus[0] = products.getGoldenKeySku().getSku();
    skus[1] = products.getSilverMembershipSku().getSku();
    ArrayList list = new ArrayList<>();
    for (DeserializedProfileChangeEntry entry : (Iterable<DeserializedProfileChangeEntry>) entries) {
      if (PromotionFilters.shouldShowPromotion(skus, membershipBenefits, productStatuses, entry.getCategory(),
          entry.getGroup())) {
        list.add(entry);
      }
    }
    // An empty input yields an empty list, which BillingProfileSync then drops.
    return (R) list;
  }
}
