/*
 * Feedback categories for ContactForm; @Keep stops code shrinkers from removing or renaming the
 * constants.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import androidx.annotation.Keep;

@Keep
public enum FeedbackType {
	UNDEFINED, FEEDBACK, QUESTION, FEATURE_REQUEST, BUG_REPORT, OTHER
}
