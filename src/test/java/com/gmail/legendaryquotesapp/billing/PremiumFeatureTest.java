/*
 * Checks which product id minRequiredSku offers for a PremiumFeature: the default and membership
 * features both map to the silver membership, and the golden key feature maps to the golden key.
 */
package com.gmail.legendaryquotesapp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Collections;

/** A premium gate offers the cheapest plan that unlocks the feature. */
public class PremiumFeatureTest {

    @Test
    public void gateOffersTheLowestPlanThatUnlocksTheFeature() {
        assertEquals("lq_silver_membership", MinRequiredSkuKt.minRequiredSku(PremiumFeature.Companion.getDefault()));
        assertEquals("lq_silver_membership", MinRequiredSkuKt.minRequiredSku(PremiumFeature.getMembershipFeature()));
        assertEquals("lq_golden_key", MinRequiredSkuKt.minRequiredSku(PremiumFeature.getGoldenKeyFeature()));
        // A feature built from an empty set has no plan to offer, so the result is null.
        assertNull(MinRequiredSkuKt.minRequiredSku(new PremiumFeature(Collections.emptySet())));
    }
}
