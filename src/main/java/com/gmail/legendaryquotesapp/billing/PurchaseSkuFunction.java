package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.Purchase;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;

 /**
  * Maps a purchase to its SKU for log output.
  */
 final class PurchaseSkuFunction extends m_2 implements l_2<Purchase, String> {

    @Override
    public final String f(Purchase purchase) {
        return purchase.getSku();
    }

    /**
     * Reflection metadata describing the referenced getter; not used when mapping.
     */
    @Override
    public final p.k0.d_2 n() {
        return d0.b(Purchase.class);
    }

    @Override
    public final String getName() {
        return "getSku";
    }

    @Override
    public final String p() {
        return "getSku()Ljava/lang/String;";
    }

    PurchaseSkuFunction() {
        super(1);
    }

    public static final PurchaseSkuFunction INSTANCE = new PurchaseSkuFunction();
}
