/*
 * Wraps a CountDownLatch's countDown as a bound Kotlin no-argument function. onHandleWork passes
 * it through WallpaperFunctionAction to doFinally, so the latch is released when the merged
 * updates end.
 */
package com.gmail.legendaryquotesapp.services.update.wallpaper;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class WallpaperCountDown extends FunctionReference implements Function0 {
    WallpaperCountDown(CountDownLatch receiver) {
        // Arity 0, with the latch as the bound receiver, which countDown casts back.
        super(0, receiver);
    }

    @Override public Object invoke() {
        this.countDown();
        return Unit.INSTANCE;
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

    public final void countDown() {
        ((CountDownLatch) this.receiver).countDown();
    }
}
