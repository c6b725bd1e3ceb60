/*
 * Immutable value pairing the billing result and the SKU details list from one query, with value
 * equality over both fields.
 */
package app.rx.billing;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsResponse {
    private final BillingResult billingResult;

    private final List<SkuDetails> detailsList;

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List<SkuDetails> getDetailsList() {
        return this.detailsList;
    }

    /**
     * The billing result must be non-null, but the list is stored as given, null included. The
     * cast only narrows the wildcard type and does not copy the list.
     */
    public SkuDetailsResponse(BillingResult billingResult, List<? extends SkuDetails> detailsList) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.detailsList = (List<SkuDetails>) detailsList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SkuDetailsResponse) {
                SkuDetailsResponse that = (SkuDetailsResponse)other;
                // Both fields use null-safe equality, so two responses with equal results and null
                // lists are equal.
                if (Intrinsics.areEqual(this.billingResult, that.billingResult) && Intrinsics.areEqual(this.detailsList, that.detailsList)) {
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
        BillingResult result = this.billingResult;
        int listHash = 0;
        // The hash is 31 times the result hash plus the list hash, with null counting as 0; for
        // example, a result hash of 2 and a null list give 62.
        int resultHash = ((result != null ? result.hashCode() : 0) * 31);
        List<SkuDetails> list = this.detailsList;
        if (list != null) {
           listHash = list.hashCode();
        }

        return (resultHash + listHash);
    }

    @Override
    public String toString() {
        return "SkuDetailsResponse(billingResult=" + this.billingResult + ", detailsList=" + this.detailsList + ')';
    }
}
