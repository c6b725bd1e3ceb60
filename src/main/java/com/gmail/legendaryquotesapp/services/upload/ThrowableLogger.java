/*
 * Singleton function object that logs a Throwable through Timber.e. The upload worker wraps it in
 * ErrorLogConsumer to log failures before it retries.
 */
package com.gmail.legendaryquotesapp.services.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object that passes a Throwable to timber.log.Timber.e, letting a method reference be used where a
 * Function1 is expected.
 */
final class ThrowableLogger extends FunctionReference implements Function1 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    ThrowableLogger() {
        // Arity 1: the referenced method takes one Throwable.
        super(1);
    }

    /**
     * Name, owner and signature describe the referenced method to Kotlin reflection, and must
     * match Timber.e(Throwable) as called in invoke.
     */
    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(timber.log.Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object throwable) {
        // A non-Throwable argument throws ClassCastException. Unit is returned because Function1
        // must return a value.
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        timber.log.Timber.e(e);
    }
}
