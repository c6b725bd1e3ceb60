/*
 * A Realm transaction that saves a batch of DTOs. It first gathers every DTO's migration ids and
 * upserts each DTO through the adapter. It then deletes the stored records whose ids appear among
 * those migration ids, so superseded entries are removed in the same transaction.
 */
package app.tips.weekly.reset

import app.oblelia.model.ObleLia
import app.oblelia.model.ObleLiaDTO
import app.oblelia.realm.ObleLiaRealm
import app.oblelia.realm.ObleLiaRealmQueries.queryDalviVelByIds
import app.util.date.DateKt.parseISOString
import io.realm.Realm
import java.util.Date

class DalviVelSaveTransaction(private val obleLiaDTOs: List<ObleLiaDTO>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // identify migrations and deletions
        val migrationIds = mutableListOf<String>()
        // A DTO with null migration ids contributes nothing. For example, A with [x, y] and B with
        // null give [x, y].
        obleLiaDTOs.forEach { migrationIds.addAll(it.migrationIds ?: emptyList()) }
        // migrate
        obleLiaDTOs
            .map { ObleLiaRealm.Companion.fromObleLia(ObleLiaRealmAdapter(it)) }
            .also { realm.insertOrUpdate(it) }
        // delete
        queryDalviVelByIds(realm, migrationIds.toTypedArray())
            .findAll()
            .forEach { it.deleteFromRealm() }
    }

    /**
     * Adapts a DTO to ObleLia, parsing ISO date strings and turning a null migration list into
     * an empty one.
     */
    private class ObleLiaRealmAdapter(private val obleLiaDTO: ObleLiaDTO) : ObleLia {

        /**
         * End and start times are parsed as UTC ISO strings, and a missing string stays null.
         */
        override fun getEndTime(): Date? =
            obleLiaDTO.endTime?.let { parseISOString(it, "UTC") }
        override fun getId(): String? =
            obleLiaDTO.id
        override fun getMigrationIds(): List<String> =
            obleLiaDTO.migrationIds ?: emptyList()
        override fun getSlides(): List<String>? =
            obleLiaDTO.slides
        override fun getStartTime(): Date? =
            obleLiaDTO.startTime?.let { parseISOString(it, "UTC") }
        override fun getTopic(): String? =
            obleLiaDTO.topic
    }
}
