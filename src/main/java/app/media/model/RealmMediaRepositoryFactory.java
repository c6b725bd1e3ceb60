/*
 * Dagger factory for RealmMediaRepository. It keeps three providers, for the Realm, the query API
 * and the platform repository, and asks each one on every get call.
 */
package app.media.model;

import app.platform.MediaPlatformRepository;
import app.query.QueryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmMediaRepositoryFactory implements Factory<RealmMediaRepository> {
  private final Provider<io.realm.Realm> realmProvider;

  private final Provider<QueryRepository> mediaApiProvider;

  private final Provider<MediaPlatformRepository> platformsRepositoryProvider;

  public RealmMediaRepositoryFactory(
      Provider<io.realm.Realm> realmProvider,
      Provider<QueryRepository> mediaApiProvider,
      Provider<MediaPlatformRepository> platformsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.mediaApiProvider = mediaApiProvider;
    this.platformsRepositoryProvider = platformsRepositoryProvider;
  }

  @Override
  public RealmMediaRepository get() {
    return new RealmMediaRepository(
        realmProvider.get(), mediaApiProvider.get(), platformsRepositoryProvider.get());
  }

  /**
   * Static creator that simply passes the three providers to the constructor.
   */
  public static RealmMediaRepositoryFactory create(Provider<io.realm.Realm> realmProvider,
      Provider<QueryRepository> mediaApiProvider, Provider<MediaPlatformRepository> platformsRepositoryProvider) {
    return new RealmMediaRepositoryFactory(realmProvider, mediaApiProvider, platformsRepositoryProvider);
  }
}
