package app.config;

import app.billing.membership.MembershipSyncBenefitsInfo;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * Each getter returns an Flowable stream of the value read from the active config.
 */
public interface ConfigRepository {

  Flowable<Long> getLong(ConfigKey configKey);

  Flowable<Boolean> getBoolean(FeatureToggle featureToggle);

  Flowable<List<Promotion>> getPromotions();

  Flowable<Map<String, Map<String, Map<String, MembershipSyncBenefitsInfo>>>> getMembershipBenefits();

  Flowable<Integer> getInt(ConfigKey configKey);
}
