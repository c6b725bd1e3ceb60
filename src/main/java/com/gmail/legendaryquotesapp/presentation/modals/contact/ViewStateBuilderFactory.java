/*
 * Kotlin function reference to ContactViewState.Builder's no-argument constructor.
 * ContactViewModel passes INSTANCE to StateBuilder as the source of builders. Each invoke returns
 * a new Builder with every flag false.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Reference to the {@link ContactViewState.Builder} constructor.
 */
final class ViewStateBuilderFactory extends FunctionReference implements Function0 {
    public static final ViewStateBuilderFactory INSTANCE = new ViewStateBuilderFactory();

    ViewStateBuilderFactory() {
        super(0);
    }

    @Override
    public final ContactViewState.Builder invoke() {
        return new ContactViewState.Builder();
    }

    @Override
    public final String getName() {
        // "<init>" is the JVM name for constructors, matching the "<init>()V" signature below.
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ContactViewState.Builder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
