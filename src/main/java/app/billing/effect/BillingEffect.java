/*
 * Models the actions a billing screen can be asked to perform as small value objects under one
 * abstract base. Effects that carry data (a SKU, a restore flag, SKU or token lists, or product
 * billing info) base equals, hashCode and toString on that single field, so two effects with equal
 * payloads compare equal. Effects without data are singletons reached through INSTANCE and rely on
 * identity equality. Every nested effect passes null to the base's marker constructor.
 */
package app.billing.effect;

import app.billing.membership.SkuBillingInfo;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillingEffect {

  /**
   * Kept private so that instances of the base can only be built through the public marker
   * constructor below.
   */
  private BillingEffect() {
  }

  /**
   * The marker argument is never read; its only job is to select this overload, which delegates to
   * the private constructor. Each nested effect calls it with null.
   */
  public BillingEffect(DefaultConstructorMarker marker) {
    this();
  }

  /** Changes focus to the SKU in question. */
  public static final class RequestFocus extends BillingEffect {
    private final String sku;

    /**
     * Unlike ShowSubscriptionPage, no null check is made here, so sku may be null, and equals,
     * hashCode and toString all tolerate that.
     */
    public RequestFocus(String sku) {
      super(null);
      this.sku = sku;
    }

    public final String getSku() {
      return this.sku;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      // Intrinsics.areEqual is null-safe: two RequestFocus effects with null SKUs are equal, and a
      // null SKU never equals a non-null one.
      return (obj instanceof RequestFocus) && Intrinsics.areEqual(this.sku, ((RequestFocus) obj).sku);
    }

    @Override public int hashCode() {
      String sku = this.sku;
      // A null SKU hashes to 0, which agrees with equals treating all null-SKU effects as equal.
      if (sku != null) {
        return sku.hashCode();
      }
      return 0;
    }

    @Override public String toString() {
      return "RequestFocus(sku=" + this.sku + ")";
    }
  }
  /** Dismiss the billing screen. */
  public static final class Dismiss extends BillingEffect {
    /**
     * The only instance, since the constructor is private; the inherited identity equality is
     * therefore enough.
     */
    public static final Dismiss INSTANCE = new Dismiss();

    private Dismiss() {
      super(null);
    }
  }
  /** Launches a subscription page for the given SKU. */
  public static final class ShowSubscriptionPage extends BillingEffect {
    private final String sku;

    public ShowSubscriptionPage(String sku) {
      super(null);
      // Throws before the field is assigned, so a stored sku is never null and the null branch in
      // hashCode is not reached.
      Intrinsics.checkNotNullParameter(sku, "sku");
      this.sku = sku;
    }

    public final String getSku() {
      return this.sku;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      return (obj instanceof ShowSubscriptionPage)
          && Intrinsics.areEqual(this.sku, ((ShowSubscriptionPage) obj).sku);
    }

    @Override public int hashCode() {
      String sku = this.sku;
      if (sku != null) {
        return sku.hashCode();
      }
      return 0;
    }

    @Override public String toString() {
      return "ShowSubscriptionPage(sku=" + this.sku + ")";
    }
  }
  /** Shows an error. */
  public static final class ShowError extends BillingEffect {
    public static final ShowError INSTANCE = new ShowError();

    private ShowError() {
      super(null);
    }
  }
  /** Shows that loading is in progress. */
  public static final class ShowLoading extends BillingEffect {
    public static final ShowLoading INSTANCE = new ShowLoading();

    private ShowLoading() {
      super(null);
    }
  }
  /** Show rationale why log in is required. */
  public static final class ShowLoginRationale extends BillingEffect {

    private final boolean isRestore;

    public ShowLoginRationale(boolean isRestore) {
      super(null);
      this.isRestore = isRestore;
    }

    public final boolean isRestore() {
      return this.isRestore;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      // Plain boolean comparison; the two possible values give exactly two distinct effects.
      return (obj instanceof ShowLoginRationale) && this.isRestore == ((ShowLoginRationale) obj).isRestore;
    }

    @Override public int hashCode() {
      boolean isRestore = this.isRestore;
      // True hashes to 1 and false to 0.
      if (isRestore) {
        return 1;
      }
      return isRestore ? 1 : 0;
    }

    @Override public String toString() {
      return "ShowLoginRationale(isRestore=" + this.isRestore + ")";
    }
  }
  /** Restore previous purchases. */
  public static final class RestorePurchases extends BillingEffect {
    public static final RestorePurchases INSTANCE = new RestorePurchases();

    private RestorePurchases() {
      super(null);
    }
  }
  /** Finishes the session with the purchased SKUs. */
  public static final class Finish extends BillingEffect {
    private final List<String> purchasedSkus;

    public Finish(List<String> purchasedSkus) {
      super(null);
      // The list reference is stored as given, so later changes the caller makes to that list also
      // change this effect's equals, hashCode and toString results.
      Intrinsics.checkNotNullParameter(purchasedSkus, "purchasedSkus");
      this.purchasedSkus = purchasedSkus;
    }

    public final List<String> getPurchasedSkus() {
      return this.purchasedSkus;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      // List equality is order-sensitive: Finish(["a","b"]) does not equal Finish(["b","a"]).
      return (obj instanceof Finish)
          && Intrinsics.areEqual(this.purchasedSkus, ((Finish) obj).purchasedSkus);
    }

    @Override public int hashCode() {
      List<String> purchasedSkus = this.purchasedSkus;
      if (purchasedSkus != null) {
        return purchasedSkus.hashCode();
      }
      return 0;
    }

    @Override public String toString() {
      return "Finish(purchasedSkus=" + this.purchasedSkus + ")";
    }
  }
  /** Acknowledges the purchases with the given tokens. */
  public static final class Acknowledge extends BillingEffect {
    private final List<String> tokens;

    public Acknowledge(List<String> tokens) {
      super(null);
      // Rejects a null token list; an empty list is accepted and yields a valid effect.
      Intrinsics.checkNotNullParameter(tokens, "tokens");
      this.tokens = tokens;
    }

    public final List<String> getTokens() {
      return this.tokens;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      // Compares token lists element by element in order, under the same List rules as Finish.
      return (obj instanceof Acknowledge) && Intrinsics.areEqual(this.tokens, ((Acknowledge) obj).tokens);
    }

    @Override public int hashCode() {
      List<String> tokens = this.tokens;
      if (tokens != null) {
        return tokens.hashCode();
      }
      return 0;
    }

    @Override public String toString() {
      return "Acknowledge(tokens=" + this.tokens + ")";
    }
  }
  /** Launch the purchase flow for the given billing product. */
  public static final class LaunchBillingFlow extends BillingEffect {
    private final SkuBillingInfo billingProduct;

    public LaunchBillingFlow(SkuBillingInfo billingProduct) {
      super(null);
      // Equality and hashing of this effect delegate entirely to SkuBillingInfo's own equals and
      // hashCode.
      Intrinsics.checkNotNullParameter(billingProduct, "billingProduct");
      this.billingProduct = billingProduct;
    }

    public final SkuBillingInfo getBillingProduct() {
      return this.billingProduct;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      return (obj instanceof LaunchBillingFlow)
          && Intrinsics.areEqual(this.billingProduct, ((LaunchBillingFlow) obj).billingProduct);
    }

    @Override public int hashCode() {
      SkuBillingInfo skuBillingInfo = this.billingProduct;
      if (skuBillingInfo != null) {
        return skuBillingInfo.hashCode();
      }
      return 0;
    }

    @Override public String toString() {
      // Builds the same "Name(field=value)" shape as the other effects' toString methods, using a
      // StringBuilder rather than concatenation.
      StringBuilder builder = new StringBuilder("LaunchBillingFlow(billingProduct=");
      builder.append(this.billingProduct);
      builder.append(")");
      return builder.toString();
    }
  }
}
