package app.profile.billingsync;

import h.d.a.billing.EntitlementsSource;
import app.user.merge.UserMergeSource;
import app.config.ConfigRepository;
import app.client.core.shared.preferences.UserPreferences;
import app.profile.changes.ProfileChangesRepository;

import i.b.d_2;

/**
 * Builds a BillingProfileSync from five providers, reading each provider again on every get().
 */
public final class PromotionFilterFactory implements d_2<BillingProfileSync> {
  private final n.a.a<ProfileChangesRepository> dataProvider;

  private final n.a.a<EntitlementsSource> storeProvider;

  private final n.a.a<UserMergeSource> imageProvider;

  private final n.a.a<ConfigRepository> remoteConfigProvider;

  private final n.a.a<UserPreferences> preferencesProvider;

  public PromotionFilterFactory(
      n.a.a<ProfileChangesRepository> dataProvider,
      n.a.a<EntitlementsSource> storeProvider,
      n.a.a<UserMergeSource> imageProvider,
      n.a.a<ConfigRepository> remoteConfigProvider,
      n.a.a<UserPreferences> preferencesProvider) {
    this.dataProvider = dataProvider;
    this.storeProvider = storeProvider;
    this.imageProvider = imageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PromotionFilterFactory create(
      n.a.a<ProfileChangesRepository> dataProvider,
      n.a.a<EntitlementsSource> storeProvider,
      n.a.a<UserMergeSource> imageProvider,
      n.a.a<ConfigRepository> remoteConfigProvider,
      n.a.a<UserPreferences> preferencesProvider) {
    return new PromotionFilterFactory(
        dataProvider, storeProvider, imageProvider, remoteConfigProvider, preferencesProvider);
  }

  /**
   * Each call creates a new instance; nothing is cached here.
   */
  @Override
  public BillingProfileSync get() {
    // The argument order must match the BillingProfileSync constructor, since two parameters
    // sharing a type would not be caught by the compiler.
    return new BillingProfileSync(
        dataProvider.get(),
        storeProvider.get(),
        imageProvider.get(),
        remoteConfigProvider.get(),
        preferencesProvider.get()
    );
  }
}
