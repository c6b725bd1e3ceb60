/*
 * Kotlin constructor reference to BooksViewStateBuilder, used as the initial-state supplier for
 * ExploreMediaViewModel's state builder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InitialStateSupplier extends FunctionReference implements Function0 {
    public static final InitialStateSupplier INSTANCE = new InitialStateSupplier();

    InitialStateSupplier() {
        super(0);
    }

    @Override
    public final BooksViewState.BooksViewStateBuilder invoke() {
        return new BooksViewState.BooksViewStateBuilder();
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BooksViewState.BooksViewStateBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
