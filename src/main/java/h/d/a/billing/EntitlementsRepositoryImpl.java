package h.d.a.billing;

import com.android.billingclient.api.Purchase;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;

import app.user.merge.UserMergeSource;
import app.billing.membership.BillingRepository;
import app.billing.membership.ProductStatus;
import app.billing.membership.SkuBillingInfo;
import app.util.OptionUtilsKt;

import java.util.List;
import java.util.Map;

import m.a.h0.k_2;
import m.a.h_2;
import m.a.m_2;
import m.a.y;

import p.r_2;

/**
 * Exposes billing entitlements and per-SKU product statuses that reload whenever the signed-in
 * identity changes.
 */
public final class EntitlementsRepositoryImpl implements EntitlementsSource {
  @org.jetbrains.annotations.NotNull
  private final h_2<Boolean> entitlementActive;

  @org.jetbrains.annotations.NotNull
  private final BillingRepository billingRepository;

  @org.jetbrains.annotations.NotNull
  private final h_2<Map<String, ProductStatus>> productStatuses;

  @Override
  @org.jetbrains.annotations.NotNull
  public h_2<Boolean> getEntitlementActive() {
    return this.entitlementActive;
  }

  public EntitlementsRepositoryImpl(@org.jetbrains.annotations.NotNull
  BillingRepository billingRepository, @org.jetbrains.annotations.NotNull
  UserMergeSource userUseCases) {
    super();
    this.billingRepository = billingRepository;
    // Taken directly from the billing repository, not derived from the user stream.
    this.entitlementActive = billingRepository.getEntitlementActive();
    // Reload the renewing and non-renewing product statuses whenever the user's uid or
    // anonymity changes, then index them by SKU.
    h_2 statusesBySku = userUseCases.getUserChanges()
        .p0(UserIdentityMapper.instance)
        .J(PairsEqualCheck.instance)
        .Y0(new k_2() {
          public final h_2 apply(r_2 it) {
            // Combines the renewing (true) and non-renewing (false) status lists into one list
            // before indexing by SKU.
            return h_2.r(
                EntitlementsRepositoryImpl.this.billingRepository.getProductStatuses(true),
                EntitlementsRepositoryImpl.this.billingRepository.getProductStatuses(false),
                RenewingStatusMerger.instance);
          }

          @Override
          public Object apply(Object o) {
            return apply((r_2) o);
          }
        })
        .p0(ProductStatusMapper.instance);
    // Wrapped once here so every subscriber shares this one stream instead of rebuilding the
    // pipeline.
    this.productStatuses = h.g.a.b.c(statusesBySku, null, 1, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public y<? extends List<ProductStatus>> processPurchases(@org.jetbrains.annotations.NotNull
  List<? extends Purchase> purchases) {
    return billingRepository.processPurchases(purchases);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public h_2<g.b.f_2<SkuBillingInfo>> higherRankActiveProduct() {
    // Purchased SKUs, then the highest-quantity matching product, or an empty optional if none.
    h_2 activeProducts = getProductStatuses()
        .p0(ActiveSkuFilter.instance)
        .p0(SortedProductsMapper.instance);
    return h.g.a.b.c(activeProducts, null, 1, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public y<Boolean> isEntitlementActive(@org.jetbrains.annotations.NotNull
  java.lang.String sku) {
    // Takes the first emitted status map only; a SKU absent from the map yields false.
    y entitled = getProductStatuses().a0().v(new EntitlementActiveCheck<>(sku));
    return entitled;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public h_2<Map<String, ProductStatus>> getProductStatuses() {
    return productStatuses;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public y<Boolean> isFeatureAvailable(@org.jetbrains.annotations.NotNull
  PremiumFeature feature) {
    // First emission of the top-ranked active product; an empty optional is filtered out by
    // filterSome.
    m_2<g.b.f_2<SkuBillingInfo>> firstProduct = higherRankActiveProduct().Z();
    m_2 activeProduct = OptionUtilsKt.filterSome(firstProduct);
    SetContainsFunction containsProduct = new SetContainsFunction(feature.getUnlockingProducts());
    // Falls back to false when no active product exists.
    y available = activeProduct.v(new FunctionMapper(containsProduct)).H(Boolean.FALSE);
    return available;
  }
}
