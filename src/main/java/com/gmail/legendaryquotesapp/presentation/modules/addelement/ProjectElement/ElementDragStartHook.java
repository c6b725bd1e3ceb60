/*
 * Hook carrying the list position of a row whose drag handle was pressed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ElementDragStartHook extends ModularAdapterBase<ElementDragStartHookData> {
}
