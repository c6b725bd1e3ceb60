/*
 * Wraps a call to e(Throwable) on the Timber tree it was built with, as a Function1 that
 * ConsumerAdapter can feed to the worker's doOnError.
 */
package com.gmail.legendaryquotesapp.services.maintenance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Bound function reference that logs an error through the given tree.
 */
final class LogErrorFunction extends FunctionReference implements Function1 {
    /**
     * The receiver is the tree handed to the constructor through super(1, tree).
     */
    public final void invoke(Throwable p1) {
        ((Timber.Tree) this.receiver).e(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge for untyped callers; the Unit return carries nothing.
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.Tree.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    LogErrorFunction(Timber.Tree tree) {
        super(1, tree);
    }
}
