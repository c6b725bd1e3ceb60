/*
 * Builds a lookup from ColorTone ordinals to small integers so code can switch on the mapped
 * value: DARK maps to 1, BRIGHT maps to 2, and any other tone stays 0.
 */
package com.gmail.legendaryquotesapp.core.ui.color;

import app.theme.ColorTone;

/**
 * Maps ColorBrightness constants to switch indices
 */
public final class ColorStyleSwitchMap {
    public static final int[] $SwitchMap$shared$core$android$ui$view$theme$ColorBrightness = new int[ColorTone.values().length];

    static {
        $SwitchMap$shared$core$android$ui$view$theme$ColorBrightness[ColorTone.DARK.ordinal()] = 1;
        $SwitchMap$shared$core$android$ui$view$theme$ColorBrightness[ColorTone.BRIGHT.ordinal()] = 2;
    }
}
