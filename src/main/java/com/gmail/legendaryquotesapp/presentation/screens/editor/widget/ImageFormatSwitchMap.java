/*
 * Lookup table indexed by ImageFormat ordinal: JPEG maps to 1, PNG to 2, and every other constant
 * stays 0.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.query.ImageFormat;

public final class ImageFormatSwitchMap {
    public static final int[] $SwitchMap$app$image$ImageFormat = new int[ImageFormat.values().length];

    static {
        $SwitchMap$app$image$ImageFormat[ImageFormat.JPEG.ordinal()] = 1;
        $SwitchMap$app$image$ImageFormat[ImageFormat.PNG.ordinal()] = 2;
    }
}
