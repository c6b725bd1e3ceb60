package app.media.realm;

import app.media.model.MediaType;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

/** Common Realm [MediaItem] queries. */
public final class MediaItemQueriesKt {

  /**
   * @param realm realm instance
   * @param idsToExclude ids to exclude from returned query
   * @return Query for all of the [MediaItem]s of the passed type which are not in the passed id list.
   */
  public static RealmQuery<RealmMediaItem> queryByTypeExcludingIds(Realm realm, MediaType type,
      String[] idsToExclude) {
    // The type is matched by ordinal, the same way RealmMediaItem stores it; an empty exclusion
    // array leaves every item of the type.
    RealmQuery<RealmMediaItem> query =
        realm
            .where(RealmMediaItem.class)
            .equalTo("_type", type.ordinal())
            .not()
            .in("_id", idsToExclude);
    return query;
  }

  /**
   * @param realm realm instance
   * @param type The media item type.
   * @return Query for all of the [MediaItem]s of the passed type in the order of newest update
   * time to oldest update time.
   */
  public static RealmQuery<RealmMediaItem> queryByTypeSortedByUpdateTime(Realm realm, MediaType type) {
    // Newest items come first. Rows whose update time is null sort according to Realm's null
    // ordering.
    RealmQuery<RealmMediaItem> query =
        realm
            .where(RealmMediaItem.class)
            .equalTo("_type", type.ordinal())
            .sort("_updateTime", Sort.DESCENDING);
    return query;
  }

  /**
   * @param realm realm instance
   * @param type The media item type.
   * @param itemId The media item id.
   * @return Query for all of the [MediaItem]s with the specified type and id.
   */
  public static RealmQuery<RealmMediaItem> queryByTypeAndId(Realm realm, MediaType type, String itemId) {
    // Because the id is the primary key, this query matches at most one row.
    RealmQuery<RealmMediaItem> query =
        realm
            .where(RealmMediaItem.class)
            .equalTo("_type", type.ordinal())
            .equalTo("_id", itemId);
    return query;
  }
}
