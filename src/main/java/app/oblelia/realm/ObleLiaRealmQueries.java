/*
 * Query builders for ObleLiaRealm, written as static methods that take a Realm or an existing
 * query as their first argument, throw on null input and return a RealmQuery. queryDalviVel
 * selects every row, and the others add conditions to it. withIds and withTopic extend the query
 * passed in and return that same chain.
 */
package app.oblelia.realm;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ObleLiaRealmQueries {
   public static final RealmQuery<ObleLiaRealm> queryDalviVel(Realm $this$queryDalviVel) {
      Intrinsics.checkParameterIsNotNull($this$queryDalviVel, "$this$queryDalviVel");
      RealmQuery query = $this$queryDalviVel.where(ObleLiaRealm.class);
      Intrinsics.checkExpressionValueIsNotNull(query, "where(ObleLiaRealm::class.java)");
      return query;
   }

   public static final RealmQuery<ObleLiaRealm> withIds(RealmQuery<ObleLiaRealm> $this$withIds, String[] ids) {
      Intrinsics.checkParameterIsNotNull($this$withIds, "$this$withIds");
      Intrinsics.checkParameterIsNotNull(ids, "ids");
      // Matches rows whose id equals any entry of ids.
      RealmQuery<ObleLiaRealm> query = $this$withIds.in("_id", ids);
      Intrinsics.checkExpressionValueIsNotNull(query, "`in`(\"_id\", ids)");
      return query;
   }

   public static final RealmQuery<ObleLiaRealm> withTopic(RealmQuery<ObleLiaRealm> $this$withTopic, String topic) {
      Intrinsics.checkParameterIsNotNull($this$withTopic, "$this$withTopic");
      Intrinsics.checkParameterIsNotNull(topic, "topic");
      // Substring match that ignores letter case, so topic "ab" matches a stored "xAby".
      RealmQuery<ObleLiaRealm> query = $this$withTopic.contains("_topic", topic, Case.INSENSITIVE);
      Intrinsics.checkExpressionValueIsNotNull(query, "contains(\"_topic\", topic, Case.INSENSITIVE)");
      return query;
   }

   public static final RealmQuery<ObleLiaRealm> queryDalviVelByIds(Realm $this$queryDalviVelByIds, String[] ids) {
      Intrinsics.checkParameterIsNotNull($this$queryDalviVelByIds, "$this$queryDalviVelByIds");
      Intrinsics.checkParameterIsNotNull(ids, "ids");
      RealmQuery<ObleLiaRealm> query = queryDalviVel($this$queryDalviVelByIds).in("_id", ids);
      Intrinsics.checkExpressionValueIsNotNull(query, "queryDalviVel()\n      .`in`(\"_id\", ids)");
      return query;
   }

   public static final RealmQuery<ObleLiaRealm> queryDalviVelWithDates(Realm $this$queryDalviVelWithDates) {
      Intrinsics.checkParameterIsNotNull($this$queryDalviVelWithDates, "$this$queryDalviVelWithDates");
      // Keeps rows that have at least one of the two times set. The group makes the or cover just
      // these two conditions if more are chained later.
      RealmQuery<ObleLiaRealm> query = queryDalviVel($this$queryDalviVelWithDates)
         .beginGroup()
         .isNotNull("_startTime")
         .or()
         .isNotNull("_endTime")
         .endGroup();
      Intrinsics.checkExpressionValueIsNotNull(query, "queryDalviVel()\n      \u2026dTime\")\n      .endGroup()");
      return query;
   }

   public static final RealmQuery<ObleLiaRealm> queryDalviVelWithinDate(Realm $this$queryDalviVelWithinDate, Date date) {
      Intrinsics.checkParameterIsNotNull($this$queryDalviVelWithinDate, "$this$queryDalviVelWithinDate");
      Intrinsics.checkParameterIsNotNull(date, "date");
      // Both bounds are strict and joined by and. For a row starting at 9:00 and ending at 17:00,
      // a date of 12:00 matches, while a date of exactly 9:00 or 17:00 does not.
      RealmQuery<ObleLiaRealm> query = queryDalviVel($this$queryDalviVelWithinDate)
         .lessThan("_startTime", date)
         .greaterThan("_endTime", date);
      Intrinsics.checkExpressionValueIsNotNull(query, "queryDalviVel()\n      \u2026terThan(\"_endTime\", date)");
      return query;
   }
}
