/*
 * Wraps a CountDownLatch's countDown as a Kotlin no-argument function bound to one latch.
 * syncFavorite passes it through QuoteFunctionAction to doFinally, so the thread waiting on that
 * latch is released.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FavoriteCountDown extends FunctionReference implements Function0 {
    FavoriteCountDown(CountDownLatch receiver) {
        // Arity 0, with the latch as the bound receiver; countDown reads it back from receiver.
        super(0, receiver);
    }

    @Override public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CountDownLatch.class);
    }

    @Override public final String getName() {
        return "countDown";
    }

    @Override public final String getSignature() {
        return "countDown()V";
    }

    @Override public Object invoke() {
        this.countDown();
        return Unit.INSTANCE;
    }

    public final void countDown() {
        ((CountDownLatch) this.receiver).countDown();
    }
}
