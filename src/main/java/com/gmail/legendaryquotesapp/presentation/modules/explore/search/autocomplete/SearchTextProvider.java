/*
 * Autocomplete policy that treats the entire field text as the query and never asks to show or
 * dismiss the popup itself.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.autocomplete;

import android.text.Spannable;

public final class SearchTextProvider implements com.otaliastudios.autocomplete.AutocompletePolicy {
  @Override
  public CharSequence getQuery(Spannable searchable) {
    String value;
    // A null spannable yields an empty query rather than null.
    if (searchable != null) {
      value = searchable.toString();
    } else {
      value = null;
    }

    String text = value;
    return text == null ? "" : text;
  }

  @Override
  public void onDismiss(Spannable localSearchable) {
  }

  @Override
  public boolean shouldShowPopup(Spannable searchable, int position) {
    // Returns false for every input and position.
    return false;
  }

  @Override
  public boolean shouldDismissPopup(Spannable searchable, int removePosition) {
    return false;
  }
}
