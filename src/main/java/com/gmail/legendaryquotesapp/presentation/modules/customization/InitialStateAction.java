/*
 * Starting contributor for the customization state, which sets the selected tab to 0.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import app.export.res.contrib.Contributor;
import kotlin.jvm.internal.Intrinsics;

public final class InitialStateAction implements Contributor<CustomizationViewState, CustomizationViewState.CustomizationViewStateBuilder> {
    InitialStateAction() {
    }

    /**
     * A null builder throws at the not-null check. Otherwise the method always writes 0, whatever
     * the builder held.
     */
    @Override
    public void contribute(CustomizationViewState.CustomizationViewStateBuilder stateBuilder) {
        Intrinsics.checkNotNullParameter(stateBuilder, "stateBuilder");
        stateBuilder.setSelectedTabPosition(0);
    }
}
