/*
 * A Dagger factory that builds a new PromotionRepositoryImpl on each get, using whatever
 * ConfigRepository the provider returns at that time.
 */
package app.promotion.data;

import app.config.ConfigRepository;

import dagger.internal.Factory;

public final class PromotionRepositoryImpl_Factory implements Factory<PromotionRepositoryImpl> {
  private final javax.inject.Provider<ConfigRepository> remoteConfigProvider;

  public PromotionRepositoryImpl_Factory(javax.inject.Provider<ConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PromotionRepositoryImpl_Factory create(
      javax.inject.Provider<ConfigRepository> remoteConfigProvider) {
    return new PromotionRepositoryImpl_Factory(remoteConfigProvider);
  }

  @Override
  public PromotionRepositoryImpl get() {
    return new PromotionRepositoryImpl(remoteConfigProvider.get());
  }
}
