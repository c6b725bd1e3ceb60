/*
 * Singleton Kotlin function reference to the ExploreViewStateBuilder constructor. Each invoke
 * returns a new builder, so no builder state is shared between calls. ExploreViewModel passes the
 * shared instance to its StateBuilder. The name, owner and signature overrides describe the
 * constructor reference for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStateBuilderFactory extends FunctionReference implements Function0 {
    public static final ViewStateBuilderFactory instance;

    static {
        // Created once, when the class is initialized.
        ViewStateBuilderFactory viewStateBuilderFactory = new ViewStateBuilderFactory();
        instance = viewStateBuilderFactory;
    }

    ViewStateBuilderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ExploreViewState.ExploreViewStateBuilder invoke() {
        return new ExploreViewState.ExploreViewStateBuilder();
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ExploreViewState.ExploreViewStateBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
