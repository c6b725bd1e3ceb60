/*
 * Supplies a new, empty EditorIconColorViewState.Builder on each invoke; the view model's
 * StateBuilder takes it as the factory for the builder that the sources write into.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InitialStateFactory extends FunctionReference implements Function0 {
    public static final InitialStateFactory INSTANCE = new InitialStateFactory();

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorIconColorViewState.Builder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }

    InitialStateFactory() {
        super(0);
    }

    @Override
    public final EditorIconColorViewState.Builder invoke() {
        return new EditorIconColorViewState.Builder();
    }
}
