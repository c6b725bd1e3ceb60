/*
 * Kotlin function reference bound to a CountDownLatch. Invoking it counts the latch down once,
 * which releases the cell-click service's waiting work thread when the click chain terminates.
 */
package com.gmail.legendaryquotesapp.services.widget;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CountDownAction extends FunctionReference implements Function0 {

    @Override
    public final String getName() {
        return "countDown";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CountDownLatch.class);
    }

    @Override
    public final String getSignature() {
        return "countDown()V";
    }

    CountDownAction(CountDownLatch latch) {
        // Arity 0, with the latch stored as the bound receiver that countDown casts back.
        super(0, latch);
    }

    public final void countDown() {
        ((CountDownLatch) this.receiver).countDown();
    }

    @Override
    public Object invoke() {
        // Returns Unit because Function0 must return a value.
        this.countDown();
        return Unit.INSTANCE;
    }

}
