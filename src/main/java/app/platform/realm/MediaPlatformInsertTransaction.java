/*
 * Wraps a list of media platforms as a Realm transaction. When Realm runs execute, each platform
 * is converted to its Realm model through the shared factory. The whole batch is then written with
 * insertOrUpdate, so a platform whose primary-key id already exists replaces the stored row.
 */
package app.platform.realm;

import app.platform.MediaPlatform;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A transaction command which inserts or updates passed items into the realm instance.
 *
 * @param mediaPlatforms The mediaPlatforms to input.
 */
public final class MediaPlatformInsertTransaction implements Realm.Transaction {
  private final List<MediaPlatform> mediaPlatforms;

  /**
   * Keeps a reference to the caller's list, so later changes to it before execute runs are
   * included.
   */
  public MediaPlatformInsertTransaction(List<? extends MediaPlatform> mediaPlatforms) {
    this.mediaPlatforms = (List<MediaPlatform>) mediaPlatforms;
  }

  public void execute(Realm realm) {
    Iterable sourcePlatforms = this.mediaPlatforms;
    RealmMediaPlatform.MediaPlatformRealmFactory factory = RealmMediaPlatform.Companion;
    // The capacity is the list's size, or 10 when the source is not a collection.
    Collection realmPlatforms = new ArrayList(
        CollectionsKt.collectionSizeOrDefault(mediaPlatforms, 10));

    for (Object element : sourcePlatforms) {
      MediaPlatform it = (MediaPlatform)element;
      RealmMediaPlatform realmItem = factory.fromMediaPlatform(it);
      realmPlatforms.add(realmItem);
    }

    // Writes all converted platforms in one call inside the transaction.
    realm.insertOrUpdate(realmPlatforms);
  }
}
