/*
 * A zero-argument function that creates a fresh, empty view state builder on each call. The view
 * model passes its shared INSTANCE to StateBuilder as the builder source.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Reference to the view state builder's constructor.
final class DalviVelStateBuilderSupplier extends FunctionReference
        implements Function0 {
    public static final DalviVelStateBuilderSupplier INSTANCE = new DalviVelStateBuilderSupplier();

    @Override
    public final DalviVelViewState.DalviVelViewStateBuilder invoke() {
        return new DalviVelViewState.DalviVelViewStateBuilder();
    }

    DalviVelStateBuilderSupplier() {
        super(0);
    }

    /**
     * The name, owner and signature describe the referenced constructor to Kotlin reflection; they
     * do not affect what invoke returns.
     */
    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DalviVelViewState.DalviVelViewStateBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
