/*
 * Hook carrying visibility toggle taps from element rows; adds nothing to its base.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ElementVisibilityToggleHook extends ModularAdapterBase<ElementVisibilityToggleHookData> {
}
