/*
 * Zero-argument function reference to the builder's constructor, shared through INSTANCE. Each
 * invoke returns a new, empty EditorImageStyleViewStateBuilder, and the view model passes this
 * factory to its StateBuilder. getName, getOwner and getSignature describe that constructor for
 * reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StyleStateBuilderFactory extends FunctionReference implements Function0 {
    public static final StyleStateBuilderFactory INSTANCE = new StyleStateBuilderFactory();

    StyleStateBuilderFactory() {
        super(0);
    }

    @Override
    public final EditorImageStyleViewState.EditorImageStyleViewStateBuilder invoke() {
        // A new builder is created on every call, so no field values carry over between the
        // builders this factory returns.
        return new EditorImageStyleViewState.EditorImageStyleViewStateBuilder();
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorImageStyleViewState.EditorImageStyleViewStateBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
