/*
 * Hook carrying delete requests from element rows; adds nothing to its base.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ElementDeleteHook extends ModularAdapterBase<ElementDeleteHookData> {
}
