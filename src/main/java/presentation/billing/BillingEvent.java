/*
 * Models the two events a billing screen emits. The first asks to show a purchase for one SKU. The
 * second ends the flow with the SKUs bought, which may be null. Both are immutable values whose
 * equality, hash and text form depend only on their single field, so two events with equal
 * payloads compare equal and hash alike.
 */
package presentation.billing;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillingEvent {

    public final static class ShowBilling extends BillingEvent {
        private final String sku;

        public ShowBilling(String sku) {
            this.sku = sku;
        }

        public final String getSku() {
            return this.sku;
        }

        /**
         * The same instance is equal. Otherwise only another ShowBilling with a matching sku is
         * equal, and two null skus count as a match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowBilling) {
                    ShowBilling event = (ShowBilling) other;
                    if (Intrinsics.areEqual(this.sku, event.sku)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String sku = this.sku;
            // A null sku hashes to 0, which agrees with equals treating two null skus as equal.
            return sku != null ? sku.hashCode() : 0;
        }

        public String toString() {
            return "ShowBilling(sku=" + this.sku + ")";
        }
    }


    public final static class FinishBilling extends BillingEvent {
        private final List<String> purchasedSkus;

        public FinishBilling(List<String> purchasedSkus) {
            this.purchasedSkus = purchasedSkus;
        }

        public final List<String> getPurchasedSkus() {
            return this.purchasedSkus;
        }

        /**
         * Matches only another FinishBilling whose list is equal element by element and in order,
         * or where both lists are null.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FinishBilling) {
                    FinishBilling event = (FinishBilling) other;
                    if (Intrinsics.areEqual(this.purchasedSkus, event.purchasedSkus)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            List<String> purchasedSkus = this.purchasedSkus;
            // List hashing is element-wise, so two lists holding the same SKUs in the same order
            // give the same hash.
            return purchasedSkus != null ? purchasedSkus.hashCode() : 0;
        }

        public String toString() {
            return "Finish(purchasedSkus=" + this.purchasedSkus + ")";
        }
    }

    private BillingEvent() {
    }

    /**
     * Takes a marker argument and ignores it, delegating to the private no-argument constructor.
     */
    public BillingEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

}
