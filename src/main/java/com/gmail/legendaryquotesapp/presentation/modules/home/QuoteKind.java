/*
 * Distinguishes a daily quote from a pinned one, with exactly two constants.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

public enum QuoteKind {
	DAILY_QUOTE,
	PINNED_QUOTE
}
