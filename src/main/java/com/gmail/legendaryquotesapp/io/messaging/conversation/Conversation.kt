/*
 * A read-only conversation record with its id, status, type, optional topic and user, unread
 * count, mute flag, and creation and update times.
 */
package com.gmail.legendaryquotesapp.io.messaging.conversation

import java.util.Date

interface Conversation {
    val createdAt: Date

    val id: String

    val status: ConversationStatus

    val topic: String?

    val type: ConversationType

    val unreadCount: Int

    val updatedAt: Date

    val userId: String?

    val isMuted: Boolean
}
