/*
 * Hook carrying the element type of a tapped menu chip; it adds nothing to its base.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu;

import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class EditorElementTypeAdapter extends ModularAdapterBase<EditorElementType> {
}
