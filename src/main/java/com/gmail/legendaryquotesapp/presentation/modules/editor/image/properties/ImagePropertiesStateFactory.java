/*
 * Zero-argument function that creates a fresh, empty EditorImagePropertiesViewStateBuilder; the
 * view model gives INSTANCE to StateBuilder as its source of builders.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ImagePropertiesStateFactory extends FunctionReference implements Function0 {
    public static final ImagePropertiesStateFactory INSTANCE = new ImagePropertiesStateFactory();

    ImagePropertiesStateFactory() {
        super(0);
    }

    /**
     * getName, getSignature and getOwner describe this as a reference to the builder's no-argument
     * constructor for Kotlin reflection; invoke() is what actually creates the builder.
     */
    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder.class);
    }

    @Override
    public final EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder invoke() {
        return new EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder();
    }
}
