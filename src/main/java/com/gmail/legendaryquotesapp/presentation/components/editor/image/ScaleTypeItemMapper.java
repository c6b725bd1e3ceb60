/*
 * Function that the spinner controller calls once per ImageScaleType to build its ScaleTypeItem.
 * It shares one context so that every item resolves its label the same way.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.image;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScaleTypeItemMapper extends Lambda<ScaleTypeItem> implements Function1<ImageScaleType, ScaleTypeItem> {
    /**
     * Read directly by ScaleTypeItem when it resolves its title string.
     */
    final Context context;

    ScaleTypeItemMapper(ImageScaleTypeSpinnerLayout imageScaleTypeSpinnerLayout, Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final ScaleTypeItem invoke(ImageScaleType scaleType) {
        // Throws on a null scale type before any item is built.
        Intrinsics.checkParameterIsNotNull(scaleType, "scaleType");
        return new ScaleTypeItem(this, scaleType);
    }
}
