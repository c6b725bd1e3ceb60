/*
 * Describes the JSON payload of a collaboration push message, which Gson maps to and from these
 * classes through the SerializedName keys in the companion. A message names a resource type,
 * carries an optional collections payload, identifies the participant involved and says which
 * Event happened.
 */
package com.gmail.legendaryquotesapp.services.messaging.payload

import androidx.annotation.Keep
import com.gmail.legendaryquotesapp.domain.collaboration.entities.ParticipantRole
import com.gmail.legendaryquotesapp.domain.collections.entities.ResourceCollectionType
import com.google.gson.annotations.SerializedName

data class CollaborationUpdateMessage(
    @SerializedName(RESOURCE_TYPE_KEY)
    val resourceType: String,
    @SerializedName(RESOURCE_PAYLOAD_KEY)
    val resourcePayload: ResourcePayload,
    @SerializedName(PARTICIPANT_KEY)
    val participant: Participant,
    @SerializedName(EVENT_KEY)
    val event: Event,
) {

    data class Participant(
        @SerializedName(UID_KEY)
        val uid: String,
        @SerializedName(NAME_KEY)
        val name: String?,
        @SerializedName(IMAGE_URI_KEY)
        val imageURL: String?,
        @SerializedName(ROLE_KEY)
        val role: ParticipantRole?
    )

    data class ResourcePayload(
        @SerializedName(COLLECTIONS_KEY)
        val collections: CollectionsPayload?
    ) {
        data class CollectionsPayload(
            @SerializedName(ID_KEY)
            val id: String,
            @SerializedName(TYPE_KEY)
            val type: ResourceCollectionType,
            @SerializedName(NAME_KEY)
            val name: String
        )
    }

    /**
     * Gson matches enum values by constant name, so the JSON must carry JOINED, LEFT or UPDATED.
     * Keep stops shrinking from renaming these constants.
     */
    @Keep
    enum class Event {
        JOINED,
        LEFT,
        UPDATED
    }

    companion object {
        /**
         * Only the two resource keys are public, so other code can read these fields by name.
         * NAME_KEY below is shared by Participant.name and CollectionsPayload.name.
         */
        const val RESOURCE_TYPE_KEY = "resourceType"
        const val RESOURCE_PAYLOAD_KEY = "resourcePayload"
        private const val COLLECTIONS_KEY = "collections"
        private const val PARTICIPANT_KEY = "participant"
        private const val ROLE_KEY = "role"
        private const val UID_KEY = "uid"
        private const val NAME_KEY = "name"
        private const val IMAGE_URI_KEY = "imageURL"
        private const val TYPE_KEY = "type"
        private const val ID_KEY = "id"
        private const val EVENT_KEY = "event"
    }
}
