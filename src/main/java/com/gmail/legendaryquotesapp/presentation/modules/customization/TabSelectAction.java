/*
 * State contributor that sets the selected tab from a position given at construction.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import app.export.res.contrib.Contributor;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectAction implements Contributor<CustomizationViewState, CustomizationViewState.CustomizationViewStateBuilder> {
    /**
     * Null means no change. Any non-null value must be a Number, or contribute throws
     * ClassCastException.
     */
    private final Object tabPosition;

    public TabSelectAction(Object tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public void contribute(CustomizationViewState.CustomizationViewStateBuilder stateBuilder) {
        Intrinsics.checkNotNullParameter(stateBuilder, "stateBuilder");
        Object obj = this.tabPosition;
        // With null, as in the default value of the view model's subject, the builder keeps its
        // current position.
        if (obj != null) {
            stateBuilder.setSelectedTabPosition(((Number) obj).intValue());
        }
    }
}
