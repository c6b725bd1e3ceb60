/*
 * Exposes a user's billing entitlements as RxJava streams built on BillingRepository. The
 * constructor wires one shared SKU-to-status stream that restarts whenever the user's identity
 * changes. higherRankActiveProduct, isEntitlementActive and isFeatureAvailable all derive from it
 * through getProductStatuses, while purchase validation and the entitlement flag go straight to
 * the repository.
 */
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

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.Pair;

public final class EntitlementsRepositoryImpl implements EntitlementsSource {
  @org.jetbrains.annotations.NotNull
  private final Flowable<Boolean> entitlementActive;

  @org.jetbrains.annotations.NotNull
  private final BillingRepository billingRepository;

  @org.jetbrains.annotations.NotNull
  private final Flowable<Map<String, ProductStatus>> productStatuses;

  @Override
  @org.jetbrains.annotations.NotNull
  public Flowable<Boolean> getEntitlementActive() {
    return this.entitlementActive;
  }

  public EntitlementsRepositoryImpl(@org.jetbrains.annotations.NotNull
  BillingRepository billingRepository, @org.jetbrains.annotations.NotNull
  UserMergeSource userUseCases) {
    super();
    this.billingRepository = billingRepository;
    // getEntitlementActive returns this repository stream as is, with no sharing or mapping added
    // here.
    this.entitlementActive = billingRepository.observeRefreshingStatus();
    // Reload the renewing and non-renewing product statuses whenever the user's uid or
    // anonymity changes, then index them by SKU.
    Flowable statusesBySku = userUseCases.getUserState()
        .map(UserIdentityMapper.instance)
        .distinctUntilChanged(PairsEqualCheck.instance)
        .switchMap(new Function() {
          // switchMap drops the previous identity's status streams when a new pair arrives;
          // combineLatest emits only after both the true and false streams have emitted once, then
          // again on every change of either.
          public final Flowable apply(Pair it) {
            return Flowable.combineLatest(
                EntitlementsRepositoryImpl.this.billingRepository.observeProductStatuses(true),
                EntitlementsRepositoryImpl.this.billingRepository.observeProductStatuses(false),
                RenewingStatusMerger.instance);
          }

          @Override
          public Object apply(Object o) {
            return apply((Pair) o);
          }
        })
        .map(ProductStatusMapper.instance);
    // replayingShare keeps one upstream subscription for all subscribers and replays the latest
    // map to late subscribers; the null default means nothing is emitted before the first real
    // map.
    this.productStatuses = com.jakewharton.rx.ReplayingShareKt.replayingShare(statusesBySku, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Single<? extends List<ProductStatus>> processPurchases(@org.jetbrains.annotations.NotNull
  List<? extends Purchase> purchases) {
    return billingRepository.validatePurchases(purchases);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Flowable<arrow.core.Option<SkuBillingInfo>> higherRankActiveProduct() {
    // Each call builds and shares a new pipeline: purchased SKUs, then the highest-quantity known
    // product, or None when no purchased SKU matches a product.
    Flowable activeProducts = getProductStatuses()
        .map(ActiveSkuFilter.instance)
        .map(SortedProductsMapper.instance);
    return com.jakewharton.rx.ReplayingShareKt.replayingShare(activeProducts, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Single<Boolean> isEntitlementActive(@org.jetbrains.annotations.NotNull
  java.lang.String sku) {
    // firstOrError takes only the current or next map; if the stream completes without one, the
    // Single fails instead of emitting.
    Single entitled = getProductStatuses().firstOrError().map(new EntitlementActiveCheck<>(sku));
    return entitled;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Flowable<Map<String, ProductStatus>> getProductStatuses() {
    return productStatuses;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Single<Boolean> isFeatureAvailable(@org.jetbrains.annotations.NotNull
  PremiumFeature feature) {
    Maybe<arrow.core.Option<SkuBillingInfo>> firstProduct = higherRankActiveProduct().firstElement();
    Maybe activeProduct = OptionUtilsKt.filterSomeMaybe(firstProduct);
    SetContainsFunction containsProduct = new SetContainsFunction(feature.getSupportedProducts());
    // When activeProduct completes without a value, toSingle yields false, so no active product
    // means the feature is unavailable; otherwise the result is whether the feature's supported
    // products contain that product.
    Single available = activeProduct.map(new FunctionMapper(containsProduct)).toSingle(Boolean.FALSE);
    return available;
  }
}
