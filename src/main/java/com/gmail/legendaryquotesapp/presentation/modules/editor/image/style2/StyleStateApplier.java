/*
 * Stateless two-argument function, shared through INSTANCE, that copies the four style fields of
 * an image element into a view-state builder. The view model registers it as the contribution for
 * each image emitted. Once it runs with non-null scale and mask types, the builder's build() no
 * longer throws.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2.EditorImageStyleViewState.EditorImageStyleViewStateBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StyleStateApplier extends Lambda<Unit> implements Function2<EditorImageStyleViewStateBuilder, EditorElementProperties.Image, Unit> {
    public static final StyleStateApplier INSTANCE = new StyleStateApplier();

    StyleStateApplier() {
        // 2 is the arity: the builder and the image properties.
        super(2);
    }

    public final void applyElement(EditorImageStyleViewStateBuilder editorImageStyleViewStateBuilder, EditorElementProperties.Image image) {
        Intrinsics.checkParameterIsNotNull(editorImageStyleViewStateBuilder, "$receiver");
        Intrinsics.checkParameterIsNotNull(image, "it");
        // setScaleType and setMaskType reject null, so an image with a null scale or mask type
        // fails here rather than later in build().
        editorImageStyleViewStateBuilder.setScaleType(image.getScaleType());
        editorImageStyleViewStateBuilder.setRelativeCornerRadius(image.getRelativeCornerRadius());
        editorImageStyleViewStateBuilder.setMaskType(image.getMaskType());
        editorImageStyleViewStateBuilder.setCornerRadiusEnabled(image.isCornerRadiusEnabled());
    }

    @Override
    public Unit invoke(EditorImageStyleViewStateBuilder editorImageStyleViewStateBuilder, EditorElementProperties.Image image) {
        applyElement(editorImageStyleViewStateBuilder, image);
        return Unit.INSTANCE;
    }
}
