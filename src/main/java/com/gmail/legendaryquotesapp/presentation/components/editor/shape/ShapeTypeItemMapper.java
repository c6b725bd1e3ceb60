/*
 * Function that the shape spinner controller applies to each EditorShapeType to build its
 * ShapeTypeItem. It carries one shared context for resolving every item's label.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.shape;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShapeTypeItemMapper extends Lambda<ShapeTypeItem> implements Function1<EditorShapeType, ShapeTypeItem> {

    /**
     * Accessed directly by ShapeTypeItem to look up its title string.
     */
    final Context context;

    ShapeTypeItemMapper(EditorElementShapeLayout editorElementShapeLayout, Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final ShapeTypeItem invoke(EditorShapeType shapeType) {
        // Throws on a null shape before an item is created.
        Intrinsics.checkParameterIsNotNull(shapeType, "shapeType");
        return new ShapeTypeItem(this, shapeType);
    }
}
