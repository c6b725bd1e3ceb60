package com.gmail.legendaryquotesapp.presentation.modules.home;

/**
 * Which title the home tab shows above the focused quote.
 */
public enum TitleType {
    DAILY_QUOTE,
    PINNED_QUOTE
}
