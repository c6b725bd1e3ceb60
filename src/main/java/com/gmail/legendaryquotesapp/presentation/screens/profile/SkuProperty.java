package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.billing.membership.SkuBillingInfo;
import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference for SkuBillingInfo.sku, so a KProperty1 can be passed where a selector
 * function is expected.
 */
final class SkuProperty extends y {
    public static final KProperty1 SKU = new SkuProperty();

    SkuProperty() {
    }

    @Override
    public Object get(Object receiver) {
        return ((SkuBillingInfo) receiver).getSku();
    }

    @Override
    public String getName() {
        return "sku";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(SkuBillingInfo.class);
    }

    @Override
    public String p() {
        // Must match the getter's name and String return type.
        return "getSku()Ljava/lang/String;";
    }
}
