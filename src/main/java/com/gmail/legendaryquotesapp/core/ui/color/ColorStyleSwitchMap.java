package com.gmail.legendaryquotesapp.core.ui.color;

import shared.core.android.ui.view.theme.ColorBrightness;

/**
 * Maps ColorBrightness constants to switch indices
 */
public final class ColorStyleSwitchMap {
    /**
     * Indexed by ordinal. Constants not set below stay 0, which no switch case uses.
     */
    public static final int[] $SwitchMap$shared$core$android$ui$view$theme$ColorBrightness = new int[ColorBrightness.values().length];

    static {
        $SwitchMap$shared$core$android$ui$view$theme$ColorBrightness[ColorBrightness.DARK.ordinal()] = 1;
        $SwitchMap$shared$core$android$ui$view$theme$ColorBrightness[ColorBrightness.BRIGHT.ordinal()] = 2;
    }
}
