/*
 * Kotlin constructor reference to BooksViewStateBuilder that supplies builders for the refresh
 * state holder in ExploreMediaViewModel.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RefreshStateSupplier extends FunctionReference implements Function0 {
    public static final RefreshStateSupplier INSTANCE = new RefreshStateSupplier();

    RefreshStateSupplier() {
        super(0);
    }

    @Override
    public final BooksViewState.BooksViewStateBuilder invoke() {
        // Works the same way as InitialStateSupplier, creating a fresh builder on each invocation.
        return new BooksViewState.BooksViewStateBuilder();
    }

    @Override
    public final String getName() {
        // Name, owner and signature describe the referenced builder constructor for Kotlin
        // reflection and function-reference equality.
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
