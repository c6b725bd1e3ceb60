package com.gmail.legendaryquotesapp.services.widget;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound function reference to CountDownLatch.countDown on the latch given to the constructor.
 */
final class CountDownAction extends FunctionReference implements Function0 {

    @Override
    public final String getName() {
        return "countDown";
    }

    @Override
    public final KDeclarationContainer n() {
        return Reflection.getOrCreateKotlinClass(CountDownLatch.class);
    }

    @Override
    public final String p() {
        return "countDown()V";
    }

    CountDownAction(CountDownLatch latch) {
        super(0, latch);
    }

    /**
     * Each call lowers the latch count by one; the click handler waits for a single call.
     */
    public final void countDown() {
        ((CountDownLatch) this.g_4).countDown();
    }

    @Override
    public Object a() {
        this.countDown();
        return Unit.a;
    }

}
