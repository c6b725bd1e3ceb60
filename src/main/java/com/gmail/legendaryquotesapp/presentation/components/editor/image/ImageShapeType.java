/*
 * Names two image outline shapes, rectangle and circle, with no attached data.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.image;

public enum ImageShapeType {

    RECTANGLE,
    CIRCLE
}
