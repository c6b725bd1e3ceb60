/*
 * Immutable value that carries an image view, a URL string and a position.
 * ObleLiaItemViewHolder.onAttached builds it and dispatches it through the
 * LoadObleLiaSlideImageHook event. Equality and hashing cover all three fields, and a null target
 * or url is allowed.
 */
package com.gmail.legendaryquotesapp.presentation.components.dalvivel;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadObleLiaSlideImageHookData {

	private final ImageView target;
	private final String url;
	private final int index;

	public LoadObleLiaSlideImageHookData(ImageView target, String url, int index) {
		this.target = target;
		this.url = url;
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public ImageView getTarget() {
		return target;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LoadObleLiaSlideImageHookData)) return false;
		LoadObleLiaSlideImageHookData otherData = (LoadObleLiaSlideImageHookData) other;
		// Intrinsics.areEqual counts two nulls as equal, so a null target or url compares without
		// throwing.
		return Intrinsics.areEqual(target, otherData.target)
				&& Intrinsics.areEqual(url, otherData.url)
				&& index == otherData.index;
	}

	@Override
	public int hashCode() {
		// A null field hashes as 0, and each step multiplies by 31 before adding the next field,
		// so objects that are equal under equals get equal hashes.
		int result = target != null ? target.hashCode() : 0;
		result = 31 * result + (url != null ? url.hashCode() : 0);
		result = 31 * result + index;
		return result;
	}

	@Override
	public String toString() {
		return "LoadObleLiaSlideImageHookData(target=" + target + ", url=" + url + ", index=" + index + ")";
	}
}
