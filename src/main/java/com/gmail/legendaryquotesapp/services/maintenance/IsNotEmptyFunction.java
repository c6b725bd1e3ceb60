/*
 * Kotlin function object that returns true for a list with at least one element. PredicateAdapter
 * wraps it so it can filter the worker's quote list.
 */
package com.gmail.legendaryquotesapp.services.maintenance;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to {@code isNotEmpty}, used to skip work when there is nothing to fix.
 */
final class IsNotEmptyFunction extends FunctionReference implements Function1 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction();

    /**
     * A null list fails the parameter check; an empty list gives false.
     */
    public final boolean isNonEmpty(List<?> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return !p1.isEmpty();
    }

    @Override
    public Object invoke(Object p1) {
        return this.isNonEmpty((List) p1);
    }

    /**
     * Name, owner and signature only describe the referenced function for Kotlin reflection;
     * invoke does not use them.
     */
    @Override
    public final String getName() {
        return "isNotEmpty";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
    }

    @Override
    public final String getSignature() {
        return "isNotEmpty(Ljava/util/Collection;)Z";
    }

    IsNotEmptyFunction() {
        super(1);
    }
}
