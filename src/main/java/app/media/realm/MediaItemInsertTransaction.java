/*
 * Wraps a list of media items as a Realm transaction that converts each item into its Realm model
 * through the shared factory and writes the whole batch with insertOrUpdate, so rows whose primary
 * key already exists are overwritten.
 */
package app.media.realm;

import app.media.model.MediaItem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A transaction command which inserts or updates passed items into the realm instance.
 *
 * @param items The items to input.
 */
public final class MediaItemInsertTransaction implements Realm.Transaction {
  private final List<MediaItem> items;

  /**
   * Keeps a reference to the caller's list, so the items are read only when execute runs.
   */
  public MediaItemInsertTransaction(List<? extends MediaItem> items) {
    this.items = (List<MediaItem>) items;
  }

  public void execute(Realm realm) {
    Iterable sourceItems = this.items;
    RealmMediaItem.MediaItemRealmFactory factory = RealmMediaItem.Companion;
    // Sized to the source list's length when it is a collection, otherwise 10.
    Collection realmItems = new ArrayList(
        CollectionsKt.collectionSizeOrDefault(items, 10));

    for (Object element : sourceItems) {
      MediaItem it = (MediaItem) element;
      RealmMediaItem realmItem = factory.fromMediaItem(it);
      realmItems.add(realmItem);
    }

    realm.insertOrUpdate(realmItems);
  }
}
