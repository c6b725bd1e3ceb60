/*
 * Hook carrying rendered element previews to the rows of the element list.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ElementPreviewHook extends ModularAdapterBase<ElementPreviewData> {
}
