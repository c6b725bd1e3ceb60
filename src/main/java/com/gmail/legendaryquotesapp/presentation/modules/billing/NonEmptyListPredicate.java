/*
 * Function object that maps a list to true when it has at least one element. The fragment uses it
 * to turn the filtered purchased-SKU list into the loading flag.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NonEmptyListPredicate extends FunctionReference implements Function1 {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to List, so any other type throws ClassCastException, and a null
        // list fails the parameter check.
        return isNotEmpty((List) p1);
    }

    public final boolean isNotEmpty(List<?> list) {
        Intrinsics.checkParameterIsNotNull(list, "p1");
        return !list.isEmpty();
    }

    /**
     * Name, owner and signature describe the referenced isNotEmpty function for Kotlin reflection
     * and do not change what invoke returns.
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

    NonEmptyListPredicate() {
        super(1);
    }
}
