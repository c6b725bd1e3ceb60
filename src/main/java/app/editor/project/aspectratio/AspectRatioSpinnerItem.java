/*
 * Spinner entry for one aspect ratio: the title is the item's "width:height" text, and every other
 * display property comes from the binder's default implementations.
 */
package app.editor.project.aspectratio;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;

public final class AspectRatioSpinnerItem implements PowerSpinnerBinder.SpinnerItemData {
    private final String title;

    /**
     * The title is fixed at construction from item.toString(), so an item (3, 2) shows "3:2".
     */
    AspectRatioSpinnerItem(AspectRatioItem item) {
        String title = item.toString();
        String description = item.getDescription();

        this.title = title;
    }

    /**
     * Typeface, enabled, highlighted, visible and icon all defer to SpinnerItemData.DefaultImpls,
     * so entries differ only by title.
     */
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
        return this.title;
    }
}
