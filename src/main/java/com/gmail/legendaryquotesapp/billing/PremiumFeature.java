/*
 * Models a premium feature as the set of billing products that unlock it, with value equality on
 * that set. A static block builds the shared feature instances from BillingProducts when the class
 * is first used, and the companion exposes them under feature names. The default, lifetime and
 * membership features each accept the silver membership and the golden key, while the golden key
 * feature accepts only the golden key.
 */
package com.gmail.legendaryquotesapp.billing;

import java.util.Set;

import app.billing.membership.SkuBillingInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public final class PremiumFeature {
  /**
   * companion and Companion refer to the same instance.
   */
  public static final PremiumFeature.PremiumFeatureCompanion companion = new PremiumFeature.PremiumFeatureCompanion((DefaultConstructorMarker)null);
  public static final PremiumFeature.PremiumFeatureCompanion Companion = companion;
  private static final PremiumFeature defaultFeature;
  private static final PremiumFeature lifetimeFeature;
  private static final PremiumFeature membershipFeature;
  private static final PremiumFeature goldenKeyFeature;
  /**
   * Set by the constructor and read by minRequiredSku to choose which product to offer; equals and
   * hashCode depend on it alone.
   */
  private final Set<SkuBillingInfo> supportedProducts;

  public final Set<SkuBillingInfo> getSupportedProducts() {
    return this.supportedProducts;
  }

  public PremiumFeature(Set<SkuBillingInfo> supportedProducts) {
    this.supportedProducts = supportedProducts;
  }

  public static final PremiumFeature getMembershipFeature() {
    return membershipFeature;
  }

  public static final PremiumFeature getGoldenKeyFeature() {
    return goldenKeyFeature;
  }

  public static final PremiumFeature getDefaultFeature() {
    return defaultFeature;
  }

  public static final PremiumFeature getLifetimeFeature() {
    return lifetimeFeature;
  }

  @Override
  public boolean equals(Object other) {
    // Two features are equal when their product sets are equal, whichever named instance they are,
    // so the default, lifetime and membership features all equal one another.
    if (this != other) {
      if (other instanceof PremiumFeature) {
        PremiumFeature feature = (PremiumFeature)other;
        if (Intrinsics.areEqual(this.supportedProducts, feature.supportedProducts)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    Set products = this.supportedProducts;
    // Returning zero for a null set keeps hashCode consistent with equals, because
    // Intrinsics.areEqual treats two nulls as equal.
    return products != null ? products.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PremiumFeature(supportedProducts=" + this.supportedProducts + ")";
  }

  static {
    // Reading BillingProducts.instance here loads that class first, so its sku fields are set
    // before these sets are built.
    SkuBillingInfo[] products = new SkuBillingInfo[]{BillingProducts.instance.getSilverMembershipSku(), BillingProducts.instance.getGoldenKeySku()};
    defaultFeature = new PremiumFeature(SetsKt.setOf(products));
    products = new SkuBillingInfo[]{BillingProducts.instance.getSilverMembershipSku(), BillingProducts.instance.getGoldenKeySku()};
    lifetimeFeature = new PremiumFeature(SetsKt.setOf(products));
    products = new SkuBillingInfo[]{BillingProducts.instance.getSilverMembershipSku(), BillingProducts.instance.getGoldenKeySku()};
    membershipFeature = new PremiumFeature(SetsKt.setOf(products));
    goldenKeyFeature = new PremiumFeature(SetsKt.setOf(BillingProducts.instance.getGoldenKeySku()));
    new PremiumFeature(SetsKt.setOf(BillingProducts.instance.getGoldenKeySku()));
  }

  public static final class PremiumFeatureCompanion {
    public final PremiumFeature getMembershipFeature() {
      return PremiumFeature.getMembershipFeature();
    }

    public final PremiumFeature getGoldenKeyFeature() {
      return PremiumFeature.getGoldenKeyFeature();
    }

    public final PremiumFeature getDefaultFeature() {
      return PremiumFeature.getDefaultFeature();
    }

    /**
     * Returns the same instance as getDefaultFeature.
     */
    public final PremiumFeature getDefault() {
      return PremiumFeature.getDefaultFeature();
    }

    public final PremiumFeature getLifetimeFeature() {
      return PremiumFeature.getLifetimeFeature();
    }

    /** Adding a note to a quote is a membership feature. */
    public final PremiumFeature getAddNote() {
      return PremiumFeature.getMembershipFeature();
    }

    private PremiumFeatureCompanion() {
    }

    /**
     * The static companion field calls this with a null marker; it only runs the private
     * constructor.
     */
    public PremiumFeatureCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
