/*
 * Builds one layered drawable of coloured shapes from the colours in PreviewColors, sized to a
 * given canvas. buildPreview stacks the layers in draw order, each one made by a small factory
 * method. It places each layer with PositionRelativeBlock, which sets a box by corner and size, or
 * with InsetHeightBlock, which sets side insets plus a height. All positions are fractions of
 * width and height, so the layout scales with the canvas, and later layers draw over earlier ones.
 */
package com.gmail.legendaryquotesapp.ui.preview;

import android.graphics.drawable.Drawable;

import app.android.dimension.DimensionUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.LayerDrawableBuilder;

public final class PreviewDrawables {
    @NotNull private final PreviewColors previewColors;

    public PreviewDrawables(@NotNull PreviewColors previewColors) {
        super();
        this.previewColors = previewColors;
    }

    @NotNull
    public final Drawable buildPreview(int width, int height) {
        // Both helpers capture this canvas size, so every fraction below becomes an inset for it.
        PositionRelativeBlock positionRelative = new PositionRelativeBlock(width, height);
        InsetHeightBlock insetHeight = new InsetHeightBlock(width, height);
        LayerDrawableBuilder builder = new LayerDrawableBuilder();
        // The surface layer gets no inset call and so fills the whole canvas; each later add is
        // followed by the call that places it.
        builder.add(createSurfaceDrawable());
        builder.add(createBarDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.03F, 0.6F, 0.015F);
        builder.add(createStripeDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.06F, 0.4F, 0.01F);
        builder.add(createRoundedDrawable());
        // This rounded block starts at 10% of the height and spans half of it, inset 9% from each
        // side, so it ends at 60%.
        insetHeight.applyInset(builder, 0.5F, 0.09F, 0.1F, 0.09F);
        builder.add(createCardDrawable());
        // The two cards have the same size and sit 4% of the height apart, at 22% and 26%.
        positionRelative.applyPosition(builder, 0.175F, 0.22F, 0.65F, 0.03F);
        builder.add(createCardDrawable());
        positionRelative.applyPosition(builder, 0.175F, 0.26F, 0.65F, 0.03F);
        float w = (float) width;
        float h = (float) height;
        // Keeps the accent circles round on a non-square canvas: the width fraction is scaled by
        // height / width. For 1000x500 this gives 0.015 of width and 0.03 of height, both 15 px.
        Pair sizeNorm = w > h ? TuplesKt.to(h * 0.03F / w, 0.03F) : TuplesKt.to(h * 0.03F / w, 0.03F);
        float nw = ((Number) sizeNorm.component1()).floatValue();
        float nh = ((Number) sizeNorm.component2()).floatValue();
        // The three circles get left edges at about 0.12, 0.20 and 0.28 of the width, all at 55%
        // of the height.
        float spacing = 0.120000005F;
        float size = 0.08F;

        for(int index = 0; index < 3; ++index) {
            builder.add(createAccentDrawable());
            positionRelative.applyPosition(builder, spacing + (float)index * size, 0.55F, nw, nh);
        }

        builder.add(createBarDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.65F, 0.6F, 0.015F);
        builder.add(createStripeDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.68F, 0.4F, 0.01F);
        builder.add(createOutlineDrawable());
        // The outline starts at 75% of the height and spans the remaining quarter, so it reaches
        // the bottom edge.
        insetHeight.applyInset(builder, 0.25F, 0.09F, 0.75F, 0.09F);
        builder.add(createBackgroundDrawable());
        // The background strip covers the bottom 5% across the full width; it is added before the
        // dots so they draw over it.
        positionRelative.applyPosition(builder, 0.0F, 0.95F, 1.0F, 0.05F);
        float dotSize = 0.03F;
        float contentWidthNorm = 0.6F;
        sizeNorm = width > height ? TuplesKt.to(h * dotSize / w, dotSize) : TuplesKt.to(h * dotSize / w, dotSize);
        nw = ((Number) sizeNorm.component1()).floatValue();
        nh = ((Number) sizeNorm.component2()).floatValue();
        spacing = 0.2F;
        // Splits the 0.6 content width, minus four 0.03 gaps, into three parts: (0.6 - 0.12) / 3 =
        // 0.16.
        size = (contentWidthNorm - 4 * 0.03F) / (float)3;

        // The four dots step by 0.16 + 0.03 = 0.19 from 0.2, so their left edges sit at 0.2, 0.39,
        // 0.58 and 0.77 of the width, at 96% of the height.
        for(int index = 0; index < 4; ++index) {
            builder.add(createDotDrawable(height));
            positionRelative.applyPosition(builder, spacing + (size + 0.03F) * (float)index, 0.96F, nw, nh);
        }

        return builder.build();
    }

    @NotNull
    private final Drawable createSurfaceDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.solidColor(this.previewColors.getSurface());
        return builder.build();
    }

    @NotNull
    private final Drawable createCardDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.solidColor(this.previewColors.getCard());
        builder.cornerRadius(DimensionUtils.dpToPx(16));
        return builder.build();
    }

    @NotNull
    private final Drawable createBarDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.solidColor(this.previewColors.getAccent());
        builder.cornerRadius(DimensionUtils.dpToPx(12));
        return builder.build();
    }

    @NotNull
    private final Drawable createStripeDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.solidColor(this.previewColors.getAccent());
        builder.cornerRadius(DimensionUtils.dpToPx(12));
        return builder.build();
    }

    @NotNull
    private final Drawable createAccentDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.oval();
        builder.solidColor(this.previewColors.getAccent());
        return builder.build();
    }

    @NotNull
    private final Drawable createDotDrawable(int canvasHeight) {
        DrawableBuilder builder = new DrawableBuilder();
        builder.oval();
        builder.solidColor(this.previewColors.getDot());
        // Also fixes the dot's own size at 3% of the canvas height, truncated, so a height of 500
        // gives 15.
        int dotSize = (int)((float)canvasHeight * 0.03F);
        builder.size(dotSize, dotSize);
        return builder.build();
    }

    @NotNull
    private final Drawable createOutlineDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.solidColor(this.previewColors.getOutline());
        builder.cornerRadius(DimensionUtils.dpToPx(8));
        return builder.build();
    }

    @NotNull
    private final Drawable createRoundedDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.cornerRadius(DimensionUtils.dpToPx(8));
        builder.solidColor(this.previewColors.getOutline());
        return builder.build();
    }

    @NotNull
    private final Drawable createBackgroundDrawable() {
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.solidColor(this.previewColors.getBackground());
        return builder.build();
    }
}
