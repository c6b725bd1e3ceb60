/*
 * A Dagger factory that builds a BillingProfileSync from five injected providers, one per
 * constructor argument. The field names do not follow the types they hold: dataProvider supplies
 * ProfileChangesRepository, storeProvider supplies EntitlementsSource, imageProvider supplies
 * UserMergeSource, remoteConfigProvider supplies ConfigRepository and preferencesProvider supplies
 * UserPreferences. The static create method and the constructor do the same job. Nothing is
 * resolved until get is called, so building the factory itself touches no dependency.
 */
package app.profile.billingsync;

import h.d.a.billing.EntitlementsSource;
import app.user.merge.UserMergeSource;
import app.config.ConfigRepository;
import app.client.core.shared.preferences.UserPreferences;
import app.profile.changes.ProfileChangesRepository;

import dagger.internal.Factory;

public final class PromotionFilterFactory implements Factory<BillingProfileSync> {
  private final javax.inject.Provider<ProfileChangesRepository> dataProvider;

  private final javax.inject.Provider<EntitlementsSource> storeProvider;

  private final javax.inject.Provider<UserMergeSource> imageProvider;

  private final javax.inject.Provider<ConfigRepository> remoteConfigProvider;

  private final javax.inject.Provider<UserPreferences> preferencesProvider;

  /**
   * Only stores the providers; none of them is called here, so the dependency graph can hold this
   * factory before any dependency is ready.
   */
  public PromotionFilterFactory(
      javax.inject.Provider<ProfileChangesRepository> dataProvider,
      javax.inject.Provider<EntitlementsSource> storeProvider,
      javax.inject.Provider<UserMergeSource> imageProvider,
      javax.inject.Provider<ConfigRepository> remoteConfigProvider,
      javax.inject.Provider<UserPreferences> preferencesProvider) {
    this.dataProvider = dataProvider;
    this.storeProvider = storeProvider;
    this.imageProvider = imageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Same as calling the constructor; it keeps the same parameter order, which must match the order
   * get passes values to BillingProfileSync.
   */
  public static PromotionFilterFactory create(
      javax.inject.Provider<ProfileChangesRepository> dataProvider,
      javax.inject.Provider<EntitlementsSource> storeProvider,
      javax.inject.Provider<UserMergeSource> imageProvider,
      javax.inject.Provider<ConfigRepository> remoteConfigProvider,
      javax.inject.Provider<UserPreferences> preferencesProvider) {
    return new PromotionFilterFactory(
        dataProvider, storeProvider, imageProvider, remoteConfigProvider, preferencesProvider);
  }

  @Override
  public BillingProfileSync get() {
    // Calls each provider once per get, in constructor order, so the BillingProfileSync gets
    // whatever instance each provider hands out at that moment, shared or new.
    return new BillingProfileSync(
        dataProvider.get(),
        storeProvider.get(),
        imageProvider.get(),
        remoteConfigProvider.get(),
        preferencesProvider.get()
    );
  }
}
