/*
 * Turns serialized profile change DTOs into Realm entries and writes them in one transaction.
 * Entries are inserted, or overwritten when one with the same key already exists. Each DTO is
 * wrapped in an inner adapter that exposes it through the entry interface, so the Realm mapper
 * reads it like any other change.
 */
package app.quotes.cache.delete;

import app.profile.changes.ProfileChangeEntry;
import app.profile.changes.ProfileChangeEntryUniqueIdentifier;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.SerializedProfileChangeDTO;
import app.profile.realm.ProfileChangeEntryRealm;

import io.realm.Realm;

import java.util.Date;

internal class ProfileChangeInsertTransaction(
    private val profileChangeEntryIdComposer: ProfileChangeIdFormatter,
    private val changeDTOs: List<SerializedProfileChangeDTO>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // One wrapper and one Realm object are built per DTO, in list order; an empty list writes
        // nothing.
        val changeEntries = changeDTOs.map { ProfileChangeEntryRealm.fromEntry(ProfileChangeEntryImpl(it)) }
        realm.insertOrUpdate(changeEntries)
    }

    internal inner class ProfileChangeEntryImpl(private val dto: SerializedProfileChangeDTO) : ProfileChangeEntry {

        /**
         * Computed once, when the wrapper is built, from the DTO's id, category and group.
         */
        private val composedId = profileChangeEntryIdComposer.formatUniqueId(
            ProfileChangeEntryUniqueIdentifier(
                dto.id,
                dto.category,
                dto.group
            )
        )

        override fun getId(): String = composedId

        /**
         * Both timestamps are the moment the wrapper was built, so creation and update times are
         * always equal here; the DTO carries no times.
         */
        private val updatedAt: Date = Date()
        override fun getUpdatedAt(): Date = updatedAt

        private val createdAt: Date = updatedAt
        override fun getCreatedAt(): Date = createdAt

        override fun getCategory(): String = dto.category

        override fun getGroup(): String = dto.group

        override fun getSerializedData(): String? = dto.serializedData

        override fun getActiveChanges(): Boolean = dto.activeChanges
    }
}
