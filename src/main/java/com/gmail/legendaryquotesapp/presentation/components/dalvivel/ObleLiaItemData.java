/*
 * Immutable row model for a weekly tip: an id, the slide image URL and whether the row view takes
 * clicks. ObleLiaItemViewHolder.bind reads the clickable flag and the id, and its onAttached reads
 * the slide URL to request the image.
 */
package com.gmail.legendaryquotesapp.presentation.components.dalvivel;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObleLiaItemData {
	private final String id;
	@NonNull
	private final String slideUrl;
	private final boolean clickable;

	public ObleLiaItemData(String id, @NonNull String slideUrl, boolean clickable) {
		this.id = id;
		this.slideUrl = slideUrl;
		this.clickable = clickable;
	}

	public String getId() {
		return id;
	}

	@NonNull
	public String getSlideUrl() {
		return slideUrl;
	}

	public boolean isClickable() {
		return clickable;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ObleLiaItemData)) return false;
		ObleLiaItemData otherData = (ObleLiaItemData) other;
		return Intrinsics.areEqual(id, otherData.id)
				&& Intrinsics.areEqual(slideUrl, otherData.slideUrl)
				&& clickable == otherData.clickable;
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (slideUrl != null ? slideUrl.hashCode() : 0);
		// The clickable flag adds 1 or 0. For example, id null, slideUrl hash h and clickable true
		// give 31*(31*0+h)+1.
		result = 31 * result + (clickable ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ObleLiaItemData(" +
				"id=" + id +
				", slideUrl=" + slideUrl +
				", isClickable=" + clickable +
				')';
	}
}
