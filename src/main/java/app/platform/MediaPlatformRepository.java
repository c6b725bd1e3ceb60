package app.platform;

import app.collections.changes.ObservableCollection;

import io.reactivex.Completable;

import java.util.List;

/** Repository interface for [MediaPlatform]s. */
public interface MediaPlatformRepository {

  /** @param platforms The platforms to save. */
  public abstract Completable savePlatforms(List<? extends MediaPlatform> platforms);

  /** @param platformIds The IDs of the platforms.
   * @return All of the items collection which are stored.
   */
  public abstract ObservableCollection<? extends List<MediaPlatform>> fetchPlatforms (List<String> platformIds);
}
