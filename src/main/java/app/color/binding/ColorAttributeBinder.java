/*
 * Implements the attribute-applying interface by passing every call to a single applier built from
 * the color registry. Null arguments are rejected first.
 */
package app.color.binding;

import android.view.View;

import app.theming.ThemedViewMetadata;
import app.theming.attributes.AttributeApplier;
import app.theming.attributes.AttributeApplierKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the color and drawable attributes registered by {@link ColorAttributeRegistry}.
 */
public final class ColorAttributeBinder implements AttributeApplier {
    /**
     * Built once per binder from ColorAttributeRegistry.INSTANCE; every apply call on this binder
     * goes through it.
     */
    private final AttributeApplier delegate = AttributeApplierKt.createApplier(ColorAttributeRegistry.INSTANCE);

    @Override
    public boolean apply(String attributeName, View view, Object value, ThemedViewMetadata metadata) {
        // All four arguments must be non-null; the first null one throws before any delegation
        // happens.
        Intrinsics.checkParameterIsNotNull(attributeName, "attributeName");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(metadata, "metadata");
        // The delegate's boolean is returned unchanged.
        return delegate.apply(attributeName, view, value, metadata);
    }
}
