/*
 * Given a Realm, returns the seen quote ids of the QuoteStatus from getOrCreate, copied into a new
 * array.
 */
package quote.status.transaction

import app.realm.ext.getOrCreate
import io.realm.Realm

class SeenQuoteIdsMapper : Function1<Realm, Array<String>> {

    override fun invoke(realm: Realm): Array<String> =
        realm.getOrCreate(QuoteStatus::class.java)._seenQuoteIds.toList().toTypedArray()
}
