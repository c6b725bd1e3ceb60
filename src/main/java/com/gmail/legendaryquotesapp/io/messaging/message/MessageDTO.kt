/*
 * Plain data holder for one message, implementing Message, whose Gson names match its property
 * names.
 */
package com.gmail.legendaryquotesapp.io.messaging.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Keeps the class from removal by code shrinking, since Gson builds it by reflection.
 */
@Keep
data class MessageDTO(
        @SerializedName("id")
        override val id: String,
        @SerializedName("conversationId")
        override val conversationId: String,
        @SerializedName("sentAt")
        override val sentAt: Date,
        @SerializedName("isOutgoing")
        override val isOutgoing: Boolean,
        @SerializedName("content")
        override val content: String
) : Message
