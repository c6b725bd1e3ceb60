/*
 * A Kotlin no-argument function whose shared INSTANCE feeds PickerLayoutManager's lazy default
 * alpha interpolator; each invoke builds a new RangeInterpolator(0.5f, 1.0f), but the lazy calls
 * it once.
 */
package com.gmail.legendaryquotesapp.ui.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.gmail.legendaryquotesapp.ui.picker.interpolation.RangeInterpolator;

final class AlphaInterpolatorFactory extends Lambda<RangeInterpolator> implements Function0<RangeInterpolator> {
    public static final AlphaInterpolatorFactory INSTANCE = new AlphaInterpolatorFactory();

    AlphaInterpolatorFactory() {
        super(0);
    }

    @Override
    public final RangeInterpolator invoke() {
        return new RangeInterpolator(0.5f, 1.0f);
    }
}
