/*
 * Places a layer as a box given by its left and top corner and its size, all as fractions of a
 * canvas size fixed at construction. It does this by writing integer insets on a
 * LayerDrawableBuilder, and invoke unboxes the same five arguments.
 */
package com.gmail.legendaryquotesapp.ui.preview;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import top.defaults.drawabletoolbox.LayerDrawableBuilder;

final class PositionRelativeBlock extends Lambda implements Function5 {
    final int width;
    final int height;

    @NotNull
    public final LayerDrawableBuilder applyPosition(@NotNull LayerDrawableBuilder builder, float left, float top, float widthFraction, float heightFraction) {
        // On a 1000x2000 canvas, (0.09, 0.03, 0.6, 0.015) gives insets 90, 60, about 310 and about
        // 1910, a box 600 wide and 30 tall. Right and bottom clamp at zero if the box would pass
        // the edge.
        builder.inset((int)((float)this.width * left), (int)((float)this.height * top), (int)Math.max((float)this.width * (1.0F - widthFraction - left), 0.0F), (int)Math.max((float)this.height * (1.0F - heightFraction - top), 0.0F));
        return builder;
    }

    @Override
    public Object invoke(Object builder, Object left, Object top, Object widthFraction, Object heightFraction) {
        return applyPosition((LayerDrawableBuilder)builder, ((Number)left).floatValue(), ((Number)top).floatValue(), ((Number)widthFraction).floatValue(), ((Number)heightFraction).floatValue());
    }

    PositionRelativeBlock(final int width, final int height) {
        super(5);
        this.width = width;
        this.height = height;
    }
}
