/*
 * Gives QuoteItemPresenter the views of one row. The author image may be null, as the defaults
 * helper returns, and the presenter then skips the avatar and shared element.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quoteitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface QuoteItemViewBinder {
  View getItemView();

  TextView getQuoteText();

  ImageView getAuthorImage();

  TextView getAuthorText();

  ImageView getNoteIcon();

  View getNoteView();

  final class QuoteItemViewBinderDefaults {
    public static ImageView defaultAuthorImage(final QuoteItemViewBinder binder) {
      return null;
    }
  }
}
