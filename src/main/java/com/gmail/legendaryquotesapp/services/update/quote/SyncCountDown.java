/*
 * Wraps a CountDownLatch's countDown as a bound Kotlin no-argument function. syncQuotes runs it
 * through QuoteFunctionAction in doFinally, so the latch is released once rotation completes,
 * fails or is disposed.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SyncCountDown extends FunctionReference implements Function0 {

    SyncCountDown(CountDownLatch receiver) {
        super(0, receiver);
    }

    //region FunctionReference
    @Override public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CountDownLatch.class);
    }

    @Override public final String getName() {
        return "countDown";
    }

    @Override public final String getSignature() {
        return "countDown()V";
    }

    /**
     * Returns Unit to satisfy Function0; QuoteFunctionAction drops the result.
     */
    @Override public Object invoke() {
        this.countDown();
        return Unit.INSTANCE;
    }

    public final void countDown() {
        ((CountDownLatch) this.receiver).countDown();
    }
    //endregion
}
