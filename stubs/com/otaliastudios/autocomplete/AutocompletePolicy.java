// Stand-in for com.otaliastudios:autocomplete (not served by any registry here).
package com.otaliastudios.autocomplete;

import android.text.Spannable;

/** Decides when the popup shows and hides, and which part of the text is the query. */
public interface AutocompletePolicy {
    boolean shouldShowPopup(Spannable text, int cursorPos);

    boolean shouldDismissPopup(Spannable text, int cursorPos);

    CharSequence getQuery(Spannable text);

    void onDismiss(Spannable text);
}
