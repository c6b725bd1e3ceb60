/*
 * Wraps boolean negation as a one-argument Kotlin function reference. ContactViewModel wraps the
 * shared INSTANCE in FunctionWrapper to invert the notifications-enabled preference into a
 * show-switch flag.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Reference to {@code Boolean.not()}.
 */
final class BooleanNegator extends FunctionReference implements Function1 {
    public static final BooleanNegator INSTANCE = new BooleanNegator();

    BooleanNegator() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The argument is unboxed from Boolean, so a null value throws NullPointerException.
        return not((Boolean) value);
    }

    @Override
    public final String getName() {
        return "not";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // The owner, name and signature are only reflection metadata; invoke and not do not read
        // them.
        return Reflection.getOrCreateKotlinClass(boolean.class);
    }

    @Override
    public final String getSignature() {
        return "not()Z";
    }

    public final boolean not(boolean value) {
        return !value;
    }
}
