/*
 * Gson mapping of one subscription status from the cloud functions.
 * BillingProductStatusEntry.Mapper reads it only through its getters.
 */
package billing.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubscriptionStatusDto {
   /**
    * JSON keys with an is prefix map onto fields without it. A missing boolean stays false and a
    * missing activeUntilMillisec stays 0.
    */
   @Expose
   @SerializedName("isEntitlementActive")
   private boolean entitlementActive;
   @Expose
   @SerializedName("willRenew")
   private boolean willRenew;
   @Expose
   @SerializedName("activeUntilMillisec")
   private long activeUntilMillisec;
   @Expose
   @SerializedName("isFreeTrial")
   private boolean freeTrial;
   @Expose
   @SerializedName("isGracePeriod")
   private boolean gracePeriod;
   @Expose
   @SerializedName("isAccountHold")
   private boolean accountHold;
   @Expose
   @SerializedName("isAcknowledged")
   private boolean acknowledged;
   /**
    * The strings start empty, so an absent key still gives the non-null value the entry
    * constructor requires. An explicit JSON null is stored as null.
    */
   @Expose
   @SerializedName("sku")
   private String sku = "";
   @Expose
   @SerializedName("purchaseToken")
   private String purchaseToken = "";

   public final long getActiveUntilMillisec() {
      return this.activeUntilMillisec;
   }

   public final String getPurchaseToken() {
      return this.purchaseToken;
   }

   public final String getSku() {
      return this.sku;
   }

   public final boolean getWillRenew() {
      return this.willRenew;
   }

   public final boolean isAccountHold() {
      return this.accountHold;
   }

   public final boolean isAcknowledged() {
      return this.acknowledged;
   }

   public final boolean isEntitlementActive() {
      return this.entitlementActive;
   }

   public final boolean isFreeTrial() {
      return this.freeTrial;
   }

   public final boolean isGracePeriod() {
      return this.gracePeriod;
   }
}
