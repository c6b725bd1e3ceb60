package app.tips.weekly.reset

import app.oblelia.model.ObleLia
import app.oblelia.model.ObleLiaDTO
import app.oblelia.realm.ObleLiaRealm
import com.example.quotes.io.weeklytip.source.realm.queryWeeklyTipsByIds
import com.example.quotes.utils.date.parseISOString
import io.realm.Realm
import java.util.Date

/**
 * Upserts the received tips, then deletes every stored tip whose id appears in any tip's
 * migrationIds.
 */
class DalviVelSaveTransaction(private val obleLiaDTOs: List<ObleLiaDTO>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // identify migrations and deletions
        val migrationIds = mutableListOf<String>()
        // Null migration lists count as empty, so tips without migrations add nothing to delete.
        obleLiaDTOs.forEach { migrationIds.addAll(it.migrationIds ?: emptyList()) }
        // migrate
        obleLiaDTOs
            .map { ObleLiaRealm.fromObleLia(ObleLiaRealmAdapter(it)) }
            .also { realm.insertOrUpdate(it) }
        // delete
        realm.queryWeeklyTipsByIds(migrationIds.toTypedArray())
            .findAll()
            .forEach { it.deleteFromRealm() }
    }

    /**
     * Adapts a DTO to ObleLia, parsing ISO date strings and turning a null migration list into
     * an empty one.
     */
    private class ObleLiaRealmAdapter(private val obleLiaDTO: ObleLiaDTO) : ObleLia {

        override val endTime: Date?
            get() = obleLiaDTO.endTime?.parseISOString()
        override val id: String?
            get() = obleLiaDTO.id
        override val migrationIds: List<String>
            get() = obleLiaDTO.migrationIds ?: emptyList()
        override val slides: List<String>?
            get() = obleLiaDTO.slides
        override val startTime: Date?
            get() = obleLiaDTO.startTime?.parseISOString()
        override val topic: String?
            get() = obleLiaDTO.topic
    }
}
