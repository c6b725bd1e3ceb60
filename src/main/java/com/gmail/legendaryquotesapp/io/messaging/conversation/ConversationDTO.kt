package com.gmail.legendaryquotesapp.io.messaging.conversation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A [Conversation] data class
 *
 * @property id a unique ID
 * @property userId an ID of the user
 * @property status the conversation status
 * @property topic a topic the conversation bases on
 * @property createdAt a conversation creation date
 * @property updatedAt a conversation update date
 */
@Keep
data class ConversationDTO(
        @SerializedName("id")
        override val id: String,
        @SerializedName("userId")
        override val userId: String,
        @SerializedName("type")
        override val type: ConversationType,
        @SerializedName("status")
        override val status: ConversationStatus,
        @SerializedName("topic")
        override val topic: String?,
        @SerializedName("createdAt")
        override val createdAt: Date,
        @SerializedName("updatedAt")
        override val updatedAt: Date,
        override val unreadCount: Int = -1,
        override val isMuted: Boolean = false
) : Conversation
