/*
 * Serves config values from Firebase Remote Config as Flowables that all derive from one shared,
 * cached stream of the config instance. The constructor registers the enum defaults first. Then,
 * for each distinct signed-in user, it ensures initialization, sets a one-hour minimum fetch
 * interval, and fetches and activates. Each getter re-reads its value on every emission of that
 * stream, so subscribers see defaults first and updated values after each fetch.
 */
package app.config.remote;

import app.FeatureModule;
import app.config.ConfigKey;
import app.config.ConfigRepository;
import app.config.FeatureToggle;
import app.billing.membership.MembershipSyncBenefitsInfo;
import app.user.User;
import app.user.merge.UserMergeSource;
import app.util.OptionUtilsKt;
import app.functions.gson.TaskKt;
import arrow.core.Option;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.Flowable;

import timber.log.Timber;

public final class FirebaseConfigRepository implements ConfigRepository {
  private static final String PREFIX_PROMOTIONS = "promotion";

  private final Flowable<FirebaseRemoteConfig> config;
  private final Gson gson;

  public FirebaseConfigRepository(
      FirebaseRemoteConfig firebaseRemoteConfig, UserMergeSource userUseCases, Gson gson) {
    this.gson = gson;
    // Feature toggles and config keys share one defaults map.
    Map<String, Object> defaults = new LinkedHashMap<>();
    for (FeatureToggle featureToggle : FeatureToggle.values()) {
      defaults.put(featureToggle.getKey(), featureToggle.getDefaultValue());
    }
    for (ConfigKey configKey : ConfigKey.values()) {
      defaults.put(configKey.getKey(), configKey.getDefaultValue());
    }
    // Initialises, configures and fetches the remote config for the signed-in user.
    config =
        OptionUtilsKt.filterSomeFlowable(userUseCases.getUserState())
            .distinctUntilChanged(User::getUid)
            .switchMapSingle(
                it ->
                    TaskKt.asSingle(firebaseRemoteConfig.ensureInitialized())
                        .flatMap(
                            unused1 -> {
                              return TaskKt.asSingle(
                                  firebaseRemoteConfig.setConfigSettingsAsync(
                                      new FirebaseRemoteConfigSettings.Builder()
                                          .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS
                                              .toSeconds(1))
                                          .build()));
                            })
                        .flatMap(
                            unused2 ->
                                TaskKt.asSingle(firebaseRemoteConfig.fetchAndActivate()))
                        .doOnError(Timber.tag(FeatureModule.REMOTE_CONFIG.getDisplayName())::e)
                        .onErrorReturnItem(Option.Companion.empty()))
            .map(fetched -> firebaseRemoteConfig)
            .startWith(
                TaskKt.asSingle(firebaseRemoteConfig.setDefaultsAsync(defaults))
                    .toFlowable()
                    .map(c -> firebaseRemoteConfig))
            .doOnError(Timber.tag(FeatureModule.REMOTE_CONFIG.getDisplayName())::e)
            .onErrorReturnItem(firebaseRemoteConfig)
            .cache();
  }

  @Override
  public Flowable<Long> getLong(ConfigKey configKey) {
    // Reads the active value, or the registered default when no fetched value exists, converted
    // with asLong.
    return config.map(
        it -> RemoteConfigKt.get(it, configKey.getKey()).asLong());
  }

  @Override
  public Flowable<Boolean> getBoolean(FeatureToggle featureToggle) {
    return config.map(
        it -> RemoteConfigKt.get(it, featureToggle.getKey()).asBoolean());
  }

  @Override
  public Flowable<List<Promotion>> getPromotions() {
    // Each key starting with "promotion" has its string value parsed as a PromotionEntry; for
    // example, keys promotion_a and promotion_b yield a list of two.
    return config.map(
        config ->
            config.getKeysByPrefix(PREFIX_PROMOTIONS).stream()
                .map(
                    s ->
                        (Promotion)
                            gson.fromJson(config.getString(s), PromotionEntry.class))
                .collect(Collectors.toList()));
  }

  @Override
  public Flowable<Map<String, Map<String, Map<String, MembershipSyncBenefitsInfo>>>>
  getMembershipBenefits() {
    // Decodes the whole membership benefits JSON into nested maps on every config emission.
    return config.map(
        config ->
            gson.fromJson(
                config.getString(ConfigKey.CONFIG_MEMBERSHIP_SYNC_BENEFITS.getKey()),
                new TypeToken<
                        Map<String, ? extends Map<String, ? extends Map<String, ? extends MembershipSyncBenefitsInfo>>>>() {}
                    .getType()));
  }

  @Override
  public Flowable<Integer> getInt(ConfigKey configKey) {
    // Reads the value as a long and narrows it with a cast that keeps only the low 32 bits, so
    // values must fit in an int to come back unchanged; the default 3 yields 3.
    return config.map(
        it -> (int) RemoteConfigKt.get(it, configKey.getKey()).asLong());
  }
}
