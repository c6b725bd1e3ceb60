/*
 * Spinner entry for one EditorElementActionType. Its title is looked up once, at construction,
 * from the string resource that EditorElementActionStrings maps to the type, so a later change of
 * the context's language does not update it. Typeface, enabled, highlighted, visible and icon all
 * fall back to the SpinnerItemData default implementations.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.actions;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;

public final class ActionTypeItem implements PowerSpinnerBinder.SpinnerItemData {

    private final String titleText;

    /**
     * Package-private; the editor actions layout creates one item per action type. The context is
     * used only here and is not kept.
     */
    ActionTypeItem(Context context, EditorElementActionType type) {
        this.titleText = context.getString(EditorElementActionStrings.getTitleResId(type));
    }

    @Override
    public Typeface getTypeface() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.getTypeface(this);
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
    public boolean isVisible() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.isVisible(this);
    }

    @Override
    public Drawable getIcon() {
        return PowerSpinnerBinder.SpinnerItemData.DefaultImpls.getIcon(this);
    }

    @Override
    public String getTitle() {
        return this.titleText;
    }
}
