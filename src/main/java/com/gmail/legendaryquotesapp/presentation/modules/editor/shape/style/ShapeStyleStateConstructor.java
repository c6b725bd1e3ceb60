/*
 * Zero-argument Kotlin constructor reference for EditorShapeStyleViewStateBuilder, given to
 * StateBuilder as its builder factory.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ShapeStyleStateConstructor
extends FunctionReference
implements Function0 {
    public static final ShapeStyleStateConstructor INSTANCE = new ShapeStyleStateConstructor();

    @Override
    public final EditorShapeStyleViewState.EditorShapeStyleViewStateBuilder invoke() {
        return new EditorShapeStyleViewState.EditorShapeStyleViewStateBuilder();
    }

    /**
     * Arity 0 and no bound receiver, as a constructor reference needs.
     */
    ShapeStyleStateConstructor() {
        super(0);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewState.EditorShapeStyleViewStateBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
