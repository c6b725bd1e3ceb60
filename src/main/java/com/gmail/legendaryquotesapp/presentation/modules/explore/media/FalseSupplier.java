/*
 * Zero-argument lambda that always returns false, boxed by invoke; clearError uses it as the
 * getOrElse default when there is no state or no error.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public final boolean alwaysFalse() {
        return false;
    }

    @Override
    public Object invoke() {
        return (alwaysFalse());
    }

    FalseSupplier() {
        super(0);
    }
}
