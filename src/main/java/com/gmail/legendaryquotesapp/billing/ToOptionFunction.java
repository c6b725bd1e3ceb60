/*
 * Kotlin function reference to arrow's toOption, used by launchBillingFlow to wrap the ready
 * client: a non-null client becomes Some and null becomes None. The typed invoke does the work,
 * the Object invoke casts to it, and getName, getOwner and getSignature describe the target for
 * reflection.
 */
package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

final class ToOptionFunction extends FunctionReference
        implements Function1 {

    public static final ToOptionFunction INSTANCE = new ToOptionFunction();

        public final arrow.core.Option<BillingClient> invoke(BillingClient client) {
        return arrow.core.OptionKt.toOption(client);
    }

    ToOptionFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "toOption";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(arrow.core.OptionKt.class, "app_release");
    }

    @Override
    public final String getSignature() {
        return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
    }



    @Override
    public Object invoke(Object p1) {
        return invoke((BillingClient) p1);
    }
}
