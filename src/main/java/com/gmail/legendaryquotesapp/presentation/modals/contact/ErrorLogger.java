/*
 * Binds Timber.Tree.e(Throwable) to one tree as a one-argument Kotlin function. ContactViewModel
 * wraps it in ConsumerWrapper so that doOnError logs send failures.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Reference to {@link Timber.Tree#e(Throwable)}.
 */
final class ErrorLogger extends FunctionReference implements Function1 {

    ErrorLogger(Timber.Tree tree) {
        // The tree becomes the bound receiver, which logError casts back from the inherited
        // receiver field.
        super(1, tree);
    }

    @Override
    public Object invoke(Object value) {
        // The cast requires a Throwable, which doOnError always supplies.
        logError((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable throwable) {
        ((Timber.Tree) receiver).e(throwable);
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
}
