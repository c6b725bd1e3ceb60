/*
 * Two-argument Kotlin lambda that copies a shape element's properties into a view-state builder.
 * The view model registers it with contributeFromSingle as the step that turns each Shape emission
 * into builder fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShapeStyleStateCopier
extends Lambda
implements Function2 {
    public static final ShapeStyleStateCopier INSTANCE = new ShapeStyleStateCopier();

    /**
     * Sets all nine builder fields, including shapeType, so the builder can always build
     * afterwards. Names map across: getStrokeDashGap fills gapWidth and isRadiusEnabled fills
     * cornerRadiusEnabled.
     */
    public final void updateStyle(EditorShapeStyleViewState.EditorShapeStyleViewStateBuilder $receiver, EditorElementProperties.Shape it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        $receiver.setStroke(it.isStrokeEnabled());
        $receiver.setFill(it.isFillEnabled());
        $receiver.setCornerRadius(it.getCornerRadius());
        $receiver.setShapeType(it.getShapeType());
        $receiver.setStrokeWidth(it.getStrokeWidth());
        $receiver.setGapWidth(it.getStrokeDashGap());
        $receiver.setCornerRadiusEnabled(it.isRadiusEnabled());
        $receiver.setRotationEnabled(it.isRotationEnabled());
        $receiver.setRotation(it.getRotation());
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.updateStyle((EditorShapeStyleViewState.EditorShapeStyleViewStateBuilder)object, (EditorElementProperties.Shape)object2);
        return Unit.INSTANCE;
    }

    /**
     * Arity 2, matching the builder and Shape parameters.
     */
    ShapeStyleStateCopier() {
        super(2);
    }
}
