/*
 * Function object bound to one BillingDetailsPresenter that forwards each Boolean it receives to
 * setLoading and returns Unit. Wrapped in ActionConsumer, it lets an Rx stream drive the
 * presenter's loading state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class VerificationLoaderToggle extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed as a Boolean, and Unit is returned to satisfy the Function1
        // contract.
        toggleVerificationLoader((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void toggleVerificationLoader(boolean loading) {
        ((BillingDetailsPresenter) receiver).setLoading(loading);
    }

    /**
     * Name, owner and signature describe the target method for Kotlin reflection and do not affect
     * invoke.
     */
    @Override
    public final String getName() {
        return "toggleVerificationLoader";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BillingDetailsPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "toggleVerificationLoader(Z)V";
    }

    VerificationLoaderToggle(BillingDetailsPresenter presenter) {
        // The presenter becomes the bound receiver, which toggleVerificationLoader casts back
        // before calling setLoading.
        super(1, presenter);
    }
}
