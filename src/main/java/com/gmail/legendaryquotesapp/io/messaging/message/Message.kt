/*
 * One message: its text, parent conversation id, send time and direction.
 */
package com.gmail.legendaryquotesapp.io.messaging.message

import java.util.Date

interface Message {
    val content: String
    val conversationId: String
    val id: String
    val sentAt: Date
    val isOutgoing: Boolean
}
