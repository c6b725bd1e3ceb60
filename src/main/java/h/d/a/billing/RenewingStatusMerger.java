/*
 * Combiner for combineLatest that joins the two latest status lists into one new list, the first
 * argument's entries first; the result then goes to ProductStatusMapper.
 */
package h.d.a.billing;

import app.billing.membership.ProductStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class RenewingStatusMerger<T1, T2, R>
    implements io.reactivex.functions.BiFunction<List<? extends ProductStatus>, List<? extends ProductStatus>, List<? extends ProductStatus>> {
  public static final RenewingStatusMerger instance = new RenewingStatusMerger<>();

  @Override
  public final List<ProductStatus> apply(List<? extends ProductStatus> renewingStatuses,
      List<? extends ProductStatus> nonRenewingStatuses) {
    return CollectionsKt.plus(renewingStatuses, nonRenewingStatuses);
  }
}
