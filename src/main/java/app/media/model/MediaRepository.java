/*
 * Media source keyed by MediaType: two Completables that refresh stored data, plus live queries
 * over all items or a single item.
 */
package app.media.model;

import app.collections.changes.ObservableCollection;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface MediaRepository {
  Completable refresh(MediaType mediaType);

  Completable refreshWithAuth(MediaType mediaType);

  ObservableCollection<? extends List<MediaItem>> getItems(MediaType mediaType);

  Flowable<MediaItem> getItem(MediaType mediaType, String itemId);
}
