/*
 * Describes what a selectable spinner row shows (title, optional subtitle, icon, typeface) and the
 * flags SelectableTextHolder reads to colour it.
 */
package com.gmail.legendaryquotesapp.presentation.components.spinner.item;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface SelectableItem {
    String getTitle();

    String getSubtitle();

    boolean highlightsText();

    boolean showsCheckMark();

    boolean isSelected();

    Drawable getIcon();

    Typeface getTypeface();

    boolean usesAccentColor();

    final class Defaults {
        /**
         * A null subtitle makes the holder hide the subtitle view.
         */
        public static String defaultSubtitle(SelectableItem item) {
            return null;
        }
    }
}
