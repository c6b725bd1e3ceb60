/*
 * Kotlin constructor reference to CustomizationViewStateBuilder's no-argument constructor. It is
 * passed to StateBuilder as the way to create builders.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StateBuilderConstructor extends FunctionReference implements Function0 {
    public static final StateBuilderConstructor INSTANCE = new StateBuilderConstructor();

    StateBuilderConstructor() {
        // Arity 0, so invoke takes no arguments.
        super(0);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CustomizationViewState.CustomizationViewStateBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }

    /**
     * Each call returns a new builder, so no two invocations share one.
     */
    @Override
    public final CustomizationViewState.CustomizationViewStateBuilder invoke() {
        return new CustomizationViewState.CustomizationViewStateBuilder();
    }
}
