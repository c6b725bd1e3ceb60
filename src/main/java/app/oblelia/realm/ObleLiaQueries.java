/*
 * Builds a Realm query over ObleLiaRealm from a DalviVelFilter. It starts from every stored row
 * and narrows by topic and by id set only when the filter supplies them.
 */
package app.oblelia.realm;

import app.oblelia.model.DalviVelFilter;
import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.text.StringsKt;

public final class ObleLiaQueries {
   public static final RealmQuery queryDalviVelWith(Realm realm, DalviVelFilter filter) {
      return buildQuery(realm, filter);
   }

   private static final RealmQuery<ObleLiaRealm> buildQuery(Realm realm, DalviVelFilter filter) {
      RealmQuery<ObleLiaRealm> query = ObleLiaRealmQueries.queryDalviVel(realm);
      String topic = filter.getTopic();
      // A missing or blank topic leaves the query unfiltered by topic.
      if (topic != null && !StringsKt.isBlank(topic)) {
         ObleLiaRealmQueries.withTopic(query, filter.getTopic());
      }

      // A null id array skips this filter, while an empty array is still passed on to withIds.
      if (filter.getIds() != null) {
         ObleLiaRealmQueries.withIds(query, filter.getIds());
      }

      return query;
   }
}
