/*
 * Function reference object that adapts Timber.e(Throwable) to a one-argument Function1, so it can
 * be wrapped as an RxJava error consumer: invoke casts its argument to Throwable, logs it and
 * returns Unit, while getName, getOwner and getSignature describe the referenced function for
 * Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class ErrorLogReference extends FunctionReference implements Function1 {
    /**
     * Shared stateless instance, used by MediaListViewModel through Lambda1Consumer.
     */
    public static final ErrorLogReference INSTANCE = new ErrorLogReference();

    public final void logError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public Object invoke(Object p0) {
        logError((Throwable) p0);
        return Unit.INSTANCE;
    }

    ErrorLogReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }
}
