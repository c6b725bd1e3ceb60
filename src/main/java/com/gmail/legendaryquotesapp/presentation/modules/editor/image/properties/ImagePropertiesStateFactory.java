package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import p.g0.c.Function0;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Supplies a fresh, empty view-state builder each time it is invoked; the name, signature and
 * owner describe a reference to the builder's no-argument constructor.
 */
final class ImagePropertiesStateFactory extends FunctionReference implements Function0<EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder> {
    public static final ImagePropertiesStateFactory INSTANCE = new ImagePropertiesStateFactory();

    ImagePropertiesStateFactory() {
        super(0);
    }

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
        return Reflection.b(EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder.class);
    }

    @Override
    public final EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder invoke() {
        return new EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder();
    }
}
