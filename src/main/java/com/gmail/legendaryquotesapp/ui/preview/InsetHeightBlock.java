/*
 * Turns fractions of a canvas size, fixed at construction, into integer insets on a
 * LayerDrawableBuilder. Left, top and right are given directly, while the bottom comes from a
 * height fraction. The same builder is returned.
 */
package com.gmail.legendaryquotesapp.ui.preview;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import top.defaults.drawabletoolbox.LayerDrawableBuilder;

final class InsetHeightBlock extends Lambda implements Function5 {
    final int width;
    final int height;

    @NotNull
    public final LayerDrawableBuilder applyInset(@NotNull LayerDrawableBuilder builder, float heightFraction, float left, float top, float right) {
        // For a height of 1000, top 0.1 and heightFraction 0.5, the insets are 100 at the top and
        // about 400 at the bottom, leaving 500. The bottom is clamped at zero once top plus
        // heightFraction passes 1, and the casts truncate.
        builder.inset((int)((float)this.width * left), (int)((float)this.height * top), (int)((float)this.width * right), (int)Math.max((float)this.height * (1.0F - heightFraction - top), 0.0F));
        return builder;
    }

    @Override
    public Object invoke(Object builder, Object heightFraction, Object left, Object top, Object right) {
        return applyInset((LayerDrawableBuilder)builder, ((Number)heightFraction).floatValue(), ((Number)left).floatValue(), ((Number)top).floatValue(), ((Number)right).floatValue());
    }

    InsetHeightBlock(final int width, final int height) {
        super(5);
        this.width = width;
        this.height = height;
    }
}
