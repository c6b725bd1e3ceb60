/*
 * The four home pages; intents store them by ordinal, so their order matters.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import androidx.annotation.Keep;

@Keep
public enum HomeScreenPage {
   QUOTE_CONTENT,
   CUSTOMIZATION,
   FAVORITES,
   EXPLORE;
}
