package com.gmail.legendaryquotesapp.presentation.components.editor.text;

/**
 * Horizontal alignment of a text element; stored by name in the element's render data.
 */
public enum EditorTextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
