/*
 * Supplies strings keyed first by element kind, then by value type, as a two-level map.
 */
package com.gmail.legendaryquotesapp.io.editor;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;

import java.util.Map;

public interface ElementTextSource {

  Map<ElementKind, Map<ElementValueType, String>> getElementTexts();
}
