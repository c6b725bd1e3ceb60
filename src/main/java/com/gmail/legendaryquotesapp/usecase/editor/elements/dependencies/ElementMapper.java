/*
 * Copies an EditorElement into a SerializedEditorElement, keeping id, type, render data and the
 * selected and hidden flags, and packing relative size and position into a RenderElement.Geometry.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.render.RenderElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.usecase.editor.elements.SerializedEditorElement;

public final class ElementMapper {
    public static final SerializedEditorElement toElement(EditorElement editorElement) {
        return createElement(editorElement);
    }

    private static final SerializedEditorElement createElement(EditorElement editorElement) {
        // Geometry receives width, height, x and y in that order, and a null editorElement fails
        // on the first getter.
        return new SerializedEditorElement(editorElement.getId(), editorElement.getType(), editorElement.getRenderData(), new RenderElement.Geometry(editorElement.getRelativeWidth(), editorElement.getRelativeHeight(), editorElement.getRelativeX(), editorElement.getRelativeY()), editorElement.isSelected(), editorElement.isHidden());
    }
}
