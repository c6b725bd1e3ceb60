package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import p.g0.d.d0;
import p.g0.d.m_2;

/**
 * Supplies a new empty ImageRotationViewState.Builder for each state build.
 */
final class BuilderConstructorFunction extends m_2 implements p.g0.c.a<ImageRotationViewState.Builder> {
    public static final BuilderConstructorFunction INSTANCE = new BuilderConstructorFunction();

    @Override
    public final ImageRotationViewState.Builder a() {
        return new ImageRotationViewState.Builder();
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final p.k0.d_2 n() {
        return d0.b(ImageRotationViewState.Builder.class);
    }

    @Override
    public final String p() {
        return "<init>()V";
    }

    BuilderConstructorFunction() {
        super(0);
    }
}
