/*
 * Holds one inbox row's conversation: fixed values (id, title, title color, notification count,
 * muted flag) plus three streams that a view holder subscribes to for the preview text, the
 * preview icon and a date string that can keep changing. Every field is final and set once in the
 * constructor, which rejects null for all five reference arguments. equals, hashCode and toString
 * cover all eight fields in declaration order. Streams are compared with their own equals, so
 * equality depends on the stream objects and not on what they emit.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox.conversation;

import arrow.core.Option;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class InboxItemConversationData {

	/**
	 * toString labels this value "id", matching the constructor's parameter name.
	 */
	private final String conversationId;

	private final String title;

	/**
	 * A resolved color value that the view holder passes straight to setTextColor, not a resource
	 * id.
	 */
	private final int titleColor;

	/**
	 * Each emitted Option replaces the preview text; the view holder shows the option's orNull
	 * value.
	 */
	private final Flowable<Option<String>> messagePreview;

	/**
	 * Each emission is a drawable resource id that becomes the start drawable of the preview text.
	 */
	private final Flowable<Integer> messagePreviewIcon;

	/**
	 * Each emitted string replaces the row's date text for as long as the holder stays subscribed.
	 */
	private final Observable<String> liveDate;

	/**
	 * Above 0 bolds the date and shows the counter; 0 or less hides the counter.
	 */
	private final int notificationCount;

	private final boolean muted;

	public InboxItemConversationData(String id, String title, int titleColor,
									 Flowable<Option<String>> messagePreview,
									 Flowable<Integer> messagePreviewIcon, Observable<String> liveDate,
									 int notificationCount, boolean muted) {
		// Each Intrinsics.checkParameterIsNotNull call rejects its argument by name before any field is set, so a half-built
		// instance never escapes.
		Intrinsics.checkParameterIsNotNull(id, "id");
		Intrinsics.checkParameterIsNotNull(title, "title");
		Intrinsics.checkParameterIsNotNull(messagePreview, "messagePreview");
		Intrinsics.checkParameterIsNotNull(messagePreviewIcon, "messagePreviewIcon");
		Intrinsics.checkParameterIsNotNull(liveDate, "liveDate");
		this.conversationId = id;
		this.title = title;
		this.titleColor = titleColor;
		this.messagePreview = messagePreview;
		this.messagePreviewIcon = messagePreviewIcon;
		this.liveDate = liveDate;
		this.notificationCount = notificationCount;
		this.muted = muted;
	}

	public final String getConversationId() {
		return this.conversationId;
	}

	public final Observable<String> getLiveDate() {
		return this.liveDate;
	}

	public final Flowable<Option<String>> getMessagePreview() {
		return this.messagePreview;
	}

	public final Flowable<Integer> getMessagePreviewIcon() {
		return this.messagePreviewIcon;
	}

	public final int getNotificationCount() {
		return this.notificationCount;
	}

	public final String getTitle() {
		return this.title;
	}

	public final int getTitleColor() {
		return this.titleColor;
	}

	public final boolean isMuted() {
		return this.muted;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof InboxItemConversationData) {
				InboxItemConversationData data = (InboxItemConversationData)other;
				// Primitives are compared with == and the strings and streams with areEqual, so
				// differing in any one field makes two instances unequal.
				if (Intrinsics.areEqual(this.conversationId, data.conversationId) && Intrinsics.areEqual(this.title, data.title) && this.titleColor == data.titleColor && Intrinsics.areEqual(this.messagePreview, data.messagePreview) && Intrinsics.areEqual(this.messagePreviewIcon, data.messagePreviewIcon) && Intrinsics.areEqual(this.liveDate, data.liveDate) && this.notificationCount == data.notificationCount && this.muted == data.muted) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String id = this.conversationId;
		int result = (id != null ? id.hashCode() : 0) * 31;
		String title = this.title;
		// The result is multiplied by 31 after each field is added, so field order matters; here
		// titleColor is added right after the title's contribution.
		result = ((result + (title != null ? title.hashCode() : 0)) * 31 + this.titleColor) * 31;
		Flowable<Option<String>> preview = this.messagePreview;
		result = (result + (preview != null ? preview.hashCode() : 0)) * 31;
		Flowable<Integer> previewIcon = this.messagePreviewIcon;
		result = (result + (previewIcon != null ? previewIcon.hashCode() : 0)) * 31;
		Observable<String> date = this.liveDate;
		result = ((result + (date != null ? date.hashCode() : 0)) * 31 + this.notificationCount) * 31;
		// Muted adds 1 as the last step, so two instances that differ only in muted have hash
		// codes that differ by exactly 1.
		return result + (this.muted ? 1 : 0);
	}

	@Override
	public String toString() {
		// The muted flag is printed as "isMuted", following the getter name rather than the field
		// name.
		return "InboxItemConversationData(id=" + this.conversationId + ", title=" + this.title + ", titleColor=" + this.titleColor + ", messagePreview=" + this.messagePreview + ", messagePreviewIcon=" + this.messagePreviewIcon + ", liveDate=" + this.liveDate + ", notificationCount=" + this.notificationCount + ", isMuted=" + this.muted + ")";
	}
}
