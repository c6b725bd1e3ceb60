package com.gmail.legendaryquotesapp.presentation.screens.inbox.conversation;

import g.b.f_2;

import m.a.h_2;
import m.a.r_2;

import p.g0.d.p_2;

/**
 * Row model for one conversation in the inbox list. Equality covers every field, so two rows with
 * the same id but a different count or mute state compare unequal.
 */
public final class InboxItemConversationData {

	private final String conversationId;

	private final String title;

	private final int titleColor;

	private final h_2<f_2<String>> messagePreview;

	private final h_2<Integer> messagePreviewIcon;

	private final r_2<String> liveDate;

	private final int notificationCount;

	private final boolean muted;

	public InboxItemConversationData(String id, String title, int titleColor,
									 h_2<f_2<String>> messagePreview,
									 h_2<Integer> messagePreviewIcon, r_2<String> liveDate,
									 int notificationCount, boolean muted) {
		// Each p_2.h call rejects its argument by name before any field is set, so a half-built
		// instance never escapes.
		p_2.h(id, "id");
		p_2.h(title, "title");
		p_2.h(messagePreview, "messagePreview");
		p_2.h(messagePreviewIcon, "messagePreviewIcon");
		p_2.h(liveDate, "liveDate");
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

	public final r_2<String> getLiveDate() {
		return this.liveDate;
	}

	public final h_2<f_2<String>> getMessagePreview() {
		return this.messagePreview;
	}

	public final h_2<Integer> getMessagePreviewIcon() {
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
				if (p_2.c(this.conversationId, data.conversationId) && p_2.c(this.title, data.title) && this.titleColor == data.titleColor && p_2.c(this.messagePreview, data.messagePreview) && p_2.c(this.messagePreviewIcon, data.messagePreviewIcon) && p_2.c(this.liveDate, data.liveDate) && this.notificationCount == data.notificationCount && this.muted == data.muted) {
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
		// The null checks here are never true for these fields, since the constructor rejects null
		// for each reference field.
		String id = this.conversationId;
		int result = (id != null ? id.hashCode() : 0) * 31;
		String title = this.title;
		// Follows the usual 31-multiplier scheme, folding in titleColor right after title. The
		// order must match equals' field set, or equal rows could hash differently.
		result = ((result + (title != null ? title.hashCode() : 0)) * 31 + this.titleColor) * 31;
		h_2<f_2<String>> preview = this.messagePreview;
		result = (result + (preview != null ? preview.hashCode() : 0)) * 31;
		h_2<Integer> previewIcon = this.messagePreviewIcon;
		result = (result + (previewIcon != null ? previewIcon.hashCode() : 0)) * 31;
		r_2<String> date = this.liveDate;
		// notificationCount is added before the final multiply, and muted adds 1 or 0 last.
		result = ((result + (date != null ? date.hashCode() : 0)) * 31 + this.notificationCount) * 31;
		return result + (this.muted ? 1 : 0);
	}

	@Override
	public String toString() {
		return "InboxItemConversationData(id=" + this.conversationId + ", title=" + this.title + ", titleColor=" + this.titleColor + ", messagePreview=" + this.messagePreview + ", messagePreviewIcon=" + this.messagePreviewIcon + ", liveDate=" + this.liveDate + ", notificationCount=" + this.notificationCount + ", isMuted=" + this.muted + ")";
	}
}
