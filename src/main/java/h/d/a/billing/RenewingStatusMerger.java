package h.d.a.billing;

import app.billing.membership.ProductStatus;

import java.util.List;

import p.b0.n_2;

final class RenewingStatusMerger<T1, T2, R>
    implements m.a.h0.b<List<? extends ProductStatus>, List<? extends ProductStatus>, List<? extends ProductStatus>> {
  public static final RenewingStatusMerger instance = new RenewingStatusMerger<>();

  @Override
  public final List<ProductStatus> a(List<? extends ProductStatus> renewingStatuses,
      List<? extends ProductStatus> nonRenewingStatuses) {
    // Concatenation, renewing first; ProductStatusMapper later lets a non-renewing status
    // overwrite a renewing one with the same SKU.
    return n_2.q0(renewingStatuses, nonRenewingStatuses);
  }
}
