/*
 * Kotlin function object bound to a Timber.Tree that logs any Throwable it receives at error
 * level. getName, getOwner and getSignature identify it as Tree.e(Throwable), the same shape as
 * the profile sync error handler.
 */
package com.gmail.legendaryquotesapp.services.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class UploadUserProfileErrorHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(final Object p1) {
        // An argument that is not a Throwable throws ClassCastException here. Unit is returned to
        // satisfy Function1.
        logError((Throwable) p1);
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

    public final void logError(final Throwable p1) {
        ((Timber.Tree) receiver).e(p1);
    }

    UploadUserProfileErrorHandler(final Timber.Tree tree) {
        // Arity 1. The tree becomes the bound receiver that logError calls.
        super(1, tree);
    }
}
