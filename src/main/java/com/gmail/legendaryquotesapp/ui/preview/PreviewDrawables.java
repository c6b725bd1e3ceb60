package com.gmail.legendaryquotesapp.ui.preview;

import android.graphics.drawable.Drawable;

import app.android.dimension.DimensionUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import app.ui.selector.b;
import app.ui.selector.g_2;

/**
 * Builds a scaled-down mock screen drawable in the supplied preview colors, for showing a color
 * theme.
 */
public final class PreviewDrawables {
    @NotNull private final PreviewColors previewColors;

    public PreviewDrawables(@NotNull PreviewColors previewColors) {
        super();
        this.previewColors = previewColors;
    }

    @NotNull
    public final Drawable buildPreview(int width, int height) {
        // Layers are stacked in the order added, each followed by the call that positions it; a
        // later layer draws over earlier ones.
        PositionRelativeBlock positionRelative = new PositionRelativeBlock(width, height);
        InsetHeightBlock insetHeight = new InsetHeightBlock(width, height);
        g_2 builder = new g_2();
        builder.a(createSurfaceDrawable());
        builder.a(createBarDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.03F, 0.6F, 0.015F);
        builder.a(createStripeDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.06F, 0.4F, 0.01F);
        builder.a(createRoundedDrawable());
        insetHeight.applyInset(builder, 0.5F, 0.09F, 0.1F, 0.09F);
        builder.a(createCardDrawable());
        positionRelative.applyPosition(builder, 0.175F, 0.22F, 0.65F, 0.03F);
        builder.a(createCardDrawable());
        positionRelative.applyPosition(builder, 0.175F, 0.26F, 0.65F, 0.03F);
        float w = (float) width;
        float h = (float) height;
        // Keeps the accent circles round on a non-square canvas: the fraction along the longer
        // side is scaled. For 1000x500 this gives 0.06 of width and 0.03 of height, both 30 px.
        Pair sizeNorm = w > h ? TuplesKt.to(w * 0.03F / h, 0.03F) : TuplesKt.to(h * 0.03F / w, 0.03F);
        float nw = ((Number) sizeNorm.component1()).floatValue();
        float nh = ((Number) sizeNorm.component2()).floatValue();
        float spacing = 0.120000005F;
        float size = 0.08F;

        // Three accent circles start at 0.12 of the width and step 0.08 apart.
        for(int index = 0; index < 3; ++index) {
            builder.a(createAccentDrawable());
            positionRelative.applyPosition(builder, spacing + (float)index * size, 0.55F, nw, nh);
        }

        builder.a(createBarDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.65F, 0.6F, 0.015F);
        builder.a(createStripeDrawable());
        positionRelative.applyPosition(builder, 0.09F, 0.68F, 0.4F, 0.01F);
        builder.a(createOutlineDrawable());
        insetHeight.applyInset(builder, 0.25F, 0.09F, 0.75F, 0.09F);
        builder.a(createBackgroundDrawable());
        positionRelative.applyPosition(builder, 0.0F, 0.95F, 1.0F, 0.05F);
        float dotSize = 0.03F;
        float contentWidthNorm = 0.6F;
        // Same aspect correction for the bottom dots.
        sizeNorm = width > height ? TuplesKt.to(w * dotSize / h, dotSize) : TuplesKt.to(h * dotSize / w, dotSize);
        nw = ((Number) sizeNorm.component1()).floatValue();
        nh = ((Number) sizeNorm.component2()).floatValue();
        spacing = 0.2F;
        // (0.6 - 0.12) / 3 = 0.16, so the dots step 0.19 apart from 0.2: at 0.2, 0.39, 0.58 and
        // 0.77.
        size = (contentWidthNorm - 4 * 0.03F) / (float)3;

        for(int index = 0; index < 4; ++index) {
            builder.a(createDotDrawable(height));
            positionRelative.applyPosition(builder, spacing + (size + 0.03F) * (float)index, 0.96F, nw, nh);
        }

        return builder.b();
    }

    @NotNull
    private final Drawable createSurfaceDrawable() {
        b builder = new b();
        builder.D();
        builder.J(this.previewColors.getSurface());
        return builder.f();
    }

    @NotNull
    private final Drawable createCardDrawable() {
        b builder = new b();
        builder.D();
        builder.J(this.previewColors.getCard());
        builder.m(DimensionUtils.dpToPx(16));
        return builder.f();
    }

    @NotNull
    private final Drawable createBarDrawable() {
        b builder = new b();
        builder.D();
        builder.J(this.previewColors.getAccent());
        builder.m(DimensionUtils.dpToPx(12));
        return builder.f();
    }

    @NotNull
    private final Drawable createStripeDrawable() {
        b builder = new b();
        builder.D();
        builder.J(this.previewColors.getAccent());
        builder.m(DimensionUtils.dpToPx(12));
        return builder.f();
    }

    @NotNull
    private final Drawable createAccentDrawable() {
        b builder = new b();
        builder.C();
        builder.J(this.previewColors.getAccent());
        return builder.f();
    }

    @NotNull
    private final Drawable createDotDrawable(int canvasHeight) {
        b builder = new b();
        builder.C();
        builder.J(this.previewColors.getDot());
        // Dot intrinsic size is 3% of the canvas height, the same size the aspect correction aims
        // for.
        int dotSize = (int)((float)canvasHeight * 0.03F);
        builder.I(dotSize, dotSize);
        return builder.f();
    }

    @NotNull
    private final Drawable createOutlineDrawable() {
        b builder = new b();
        builder.D();
        builder.J(this.previewColors.getOutline());
        builder.m(DimensionUtils.dpToPx(8));
        return builder.f();
    }

    @NotNull
    private final Drawable createRoundedDrawable() {
        b builder = new b();
        builder.m(DimensionUtils.dpToPx(8));
        builder.J(this.previewColors.getOutline());
        return builder.f();
    }

    @NotNull
    private final Drawable createBackgroundDrawable() {
        b builder = new b();
        builder.D();
        builder.J(this.previewColors.getBackground());
        return builder.f();
    }
}
