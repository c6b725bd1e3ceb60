/*
 * Exposes SkuBillingInfo's sku getter as a Kotlin property reference through one shared SKU
 * instance. get casts the receiver and reads the value, and name, owner and signature describe
 * that getter to Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.billing.membership.SkuBillingInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class SkuProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final KProperty1 SKU = new SkuProperty();

    SkuProperty() {
    }

    @Override
    public Object get(Object receiver) {
        // The cast throws ClassCastException for any receiver that is not a SkuBillingInfo.
        return ((SkuBillingInfo) receiver).getSku();
    }

    @Override
    public String getName() {
        return "sku";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SkuBillingInfo.class);
    }

    @Override
    public String getSignature() {
        // The descriptor must match the getter, which takes no arguments and returns a String.
        return "getSku()Ljava/lang/String;";
    }
}
