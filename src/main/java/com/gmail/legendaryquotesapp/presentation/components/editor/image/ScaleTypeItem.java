/*
 * Spinner row for one ImageScaleType. The title is resolved once at construction from the enum's
 * string resource, using the mapper's context. Every other display property (typeface, icon,
 * visibility, enabled, highlighted) falls back to the default implementation of the binder's item
 * interface.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.image;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTypeItem implements PowerSpinnerBinder.SpinnerItemData {
    /**
     * Fixed at construction, so later locale or resource changes do not alter an existing item.
     */
    private final String title;
    /**
     * Package-private link to the mapper that created this item, which supplies the context used
     * for the title.
     */
    final ScaleTypeItemMapper mapper;

    ScaleTypeItem(ScaleTypeItemMapper scaleTypeItemMapper, ImageScaleType scaleType) {
        this.mapper = scaleTypeItemMapper;
        String string = scaleTypeItemMapper.context.getString(scaleType.getDescriptionRes());
        // Kotlin's check throws if getString returned null, so title is non-null after
        // construction.
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(scaleType.descriptionRes)");
        this.title = string;
    }

    @Override
    public Typeface getTypeface() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.getTypeface(this);
    }

    @Override
    public boolean isVisible() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isVisible(this);
    }

    @Override
    public boolean isEnabled() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isEnabled(this);
    }

    @Override
    public boolean isHighlighted() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isHighlighted(this);
    }

    @Override
    public Drawable getIcon() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.getIcon(this);
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
