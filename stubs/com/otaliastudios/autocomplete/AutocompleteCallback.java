// Stand-in for com.otaliastudios:autocomplete (not served by any registry here).
package com.otaliastudios.autocomplete;

import android.text.Editable;

/** Told of clicks on popup items and of the popup showing or hiding. */
public interface AutocompleteCallback<T> {
    /** Returns true when the popup should close after the click. */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
