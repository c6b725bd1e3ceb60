/*
 * A Kotlin function reference to Option.isDefined. OptionUtilsKt.filterSomeFlowable uses it as its
 * filter predicate after wrapping it in SomePredicateAdapter.
 */
package app.util;

import arrow.core.Option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class IsDefinedFlowablePredicate
        extends FunctionReference implements Function1 {
    public static final IsDefinedFlowablePredicate INSTANCE = new IsDefinedFlowablePredicate();

    public final boolean invoke(Option<?> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Returns true for Some and false for None.
        return p1.isDefined();
    }

    IsDefinedFlowablePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // Untyped bridge called through Function1; a non-Option argument fails the cast with
        // ClassCastException.
        return invoke((Option<?>) object);
    }

    @Override
    public final String getName() {
        // getName, getOwner and getSignature describe the referenced member for Kotlin reflection;
        // the filtering path calls only invoke.
        return "isDefined";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Option.class);
    }

    @Override
    public final String getSignature() {
        return "isDefined()Z";
    }
}
