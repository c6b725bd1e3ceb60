/*
 * Zero-argument function that creates a new, empty rotation view-state builder. The view model
 * gives its shared instance to StateBuilder as the source of builders.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

final class BuilderConstructorFunction extends FunctionReference implements kotlin.jvm.functions.Function0 {
    public static final BuilderConstructorFunction INSTANCE = new BuilderConstructorFunction();

    @Override
    public final ImageRotationViewState.Builder invoke() {
        return new ImageRotationViewState.Builder();
    }

    /**
     * The name and signature describe the referenced no-argument constructor, for Kotlin
     * reflection on this function object.
     */
    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ImageRotationViewState.Builder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }

    BuilderConstructorFunction() {
        super(0);
    }
}
