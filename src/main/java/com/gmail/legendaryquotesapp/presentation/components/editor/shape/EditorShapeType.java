/*
 * Lists the shapes the editor offers, and gives each shape a string resource for its label in the
 * shape spinner.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.shape;

import com.gmail.legendaryquotesapp.R;

public enum EditorShapeType {

    RECTANGLE(R.string.editor_tool_shape_type_rectangle),
    CIRCLE(R.string.editor_tool_shape_type_circle),
    TRIANGLE(R.string.editor_tool_shape_type_triangle);

    /**
     * String resource id that ShapeTypeItem turns into the item title.
     */
    private final int descriptionRes;

    EditorShapeType(int string) {
        this.descriptionRes = string;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }
}
