package app.config;

import app.billing.membership.MembershipSyncBenefitsInfo;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;

import java.util.List;
import java.util.Map;

import m.a.h_2;

/**
 * Each getter returns an h_2 stream of the value read from the active config.
 */
public interface ConfigRepository {

  h_2<Long> getLong(ConfigKey configKey);

  h_2<Boolean> getBoolean(FeatureToggle featureToggle);

  h_2<List<Promotion>> getPromotions();

  h_2<Map<String, Map<String, Map<String, MembershipSyncBenefitsInfo>>>> getMembershipBenefits();

  h_2<Integer> getInt(ConfigKey configKey);
}
