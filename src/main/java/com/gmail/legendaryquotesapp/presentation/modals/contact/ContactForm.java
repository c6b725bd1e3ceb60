/*
 * Immutable pair of a feedback type and a message, with value equality and copy helpers.
 * copy$default picks each field from either the old form or the arguments, according to a bitmask,
 * and then delegates to copy.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactForm {

	private final FeedbackType type;
	private final String message;

	public ContactForm(FeedbackType type, String message) {
		this.type = type;
		this.message = message;
	}

	public FeedbackType getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	// Keeps the current value of each field whose bit is set in mask
	public static ContactForm copy$default(ContactForm form, FeedbackType type, String message, int mask, Object unused) {
		// For example, mask 2 with type BUG_REPORT gives a form with BUG_REPORT and the old
		// message; mask 3 keeps both old values and ignores both arguments.
		return form.copy((mask & 1) != 0 ? form.type : type, (mask & 2) != 0 ? form.message : message);
	}

	/**
	 * Always builds a new instance and leaves this one unchanged.
	 */
	public ContactForm copy(FeedbackType type, String message) {
		return new ContactForm(type, message);

	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ContactForm)) return false;
		ContactForm otherForm = (ContactForm) other;
		return Intrinsics.areEqual(type, otherForm.type)
				&& Intrinsics.areEqual(message, otherForm.message);
	}

	@Override
	public int hashCode() {
		// A null type or message hashes as 0, so a form with both fields null hashes to 0.
		int result = type != null ? type.hashCode() : 0;
		result = 31 * result + (message != null ? message.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ContactForm(type=" + type + ", message=" + message + ")";
	}
}
