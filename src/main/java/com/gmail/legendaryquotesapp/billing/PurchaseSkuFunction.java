/*
 * Kotlin function reference to Purchase.getSku, used to turn purchases into SKU text when logging.
 * The typed invoke does the work, and the Object bridge casts to it.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

 final class PurchaseSkuFunction extends FunctionReference implements Function1 {

        public final String invoke(Purchase purchase) {
        return purchase.getSku();
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        // getOwner, getName and getSignature give reflection the target's class, name and JVM
        // signature.
        return Reflection.getOrCreateKotlinClass(Purchase.class);
    }

    @Override
    public final String getName() {
        return "getSku";
    }

    @Override
    public final String getSignature() {
        return "getSku()Ljava/lang/String;";
    }

    PurchaseSkuFunction() {
        super(1);
    }

    public static final PurchaseSkuFunction INSTANCE = new PurchaseSkuFunction();

    @Override
    public Object invoke(Object p1) {
        return invoke((Purchase) p1);
    }
}
