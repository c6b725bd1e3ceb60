/*
 * Hook through which a row hands out its preview ImageView once it is about to draw.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ElementViewPortHook extends ModularAdapterBase<ElementViewPortHookData> {
}
