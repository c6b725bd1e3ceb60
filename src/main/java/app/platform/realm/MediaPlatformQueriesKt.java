package app.platform.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

/** Common Realm [MediaPlatform] queries. */
public final class MediaPlatformQueriesKt {

  /**
   * @param realm realm instance
   * @param platformIds ids to include in returned query
   * @return Query for all of the [MediaPlatform]s which are in the passed id list.
   */
  public static RealmQuery<RealmMediaPlatform> queryByIds(Realm realm, String[] platformIds) {
    // Only platforms whose id is in the array are matched; ids with no stored row are simply left
    // out of the results.
    RealmQuery<RealmMediaPlatform> query =
        realm
            .where(RealmMediaPlatform.class)
            .in("_id", platformIds);
    return query;
  }
}
