package app.promotion.data;

import app.config.ConfigRepository;

import i.b.d_2;

/**
 * Builds a PromotionRepositoryImpl from its config provider.
 */
public final class PromotionRepositoryImpl_Factory implements d_2<PromotionRepositoryImpl> {
  private final n.a.a<ConfigRepository> remoteConfigProvider;

  public PromotionRepositoryImpl_Factory(n.a.a<ConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PromotionRepositoryImpl_Factory create(
      n.a.a<ConfigRepository> remoteConfigProvider) {
    return new PromotionRepositoryImpl_Factory(remoteConfigProvider);
  }

  /**
   * Each call makes a new repository whose seen sets start empty.
   */
  @Override
  public PromotionRepositoryImpl get() {
    return new PromotionRepositoryImpl(remoteConfigProvider.get());
  }
}
