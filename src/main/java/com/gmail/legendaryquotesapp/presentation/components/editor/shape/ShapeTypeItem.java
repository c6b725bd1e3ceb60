/*
 * Spinner row for one EditorShapeType. The title comes from the shape's string resource, resolved
 * once at construction through the mapper's context. Typeface, icon, visibility, enabled and
 * highlighted state all use the default implementation of the binder's item interface.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.shape;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeTypeItem implements PowerSpinnerBinder.SpinnerItemData {

    /**
     * Set once in the constructor, so an existing item keeps the text resolved at that time.
     */
    private final String title;
    /**
     * Package-private reference to the creating mapper, whose context resolves the title.
     */
    final ShapeTypeItemMapper mapper;

    ShapeTypeItem(ShapeTypeItemMapper shapeTypeItemMapper, EditorShapeType shapeType) {
        this.mapper = shapeTypeItemMapper;
        String string = shapeTypeItemMapper.context.getString(shapeType.getDescriptionRes());
        // Kotlin's check throws if getString returned null, so title is never null after
        // construction.
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(shapeType.descriptionRes)");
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
