/*
 * Names the feature modules, pairing each with a capitalised display name and a lowercase,
 * underscore-separated key. Both values are fixed at construction and returned as stored by their
 * getters.
 */
package app;

public enum FeatureModule {
    PERIODIC_SYNC("PeriodicSync", "periodic_sync"),
    NEW_QUOTES_SYNC_SOURCE("NewQuotesSyncSource", "new_quotes_sync_source"),
    SPLASH_SYNC("SplashSync", "splash_sync"),
    ONBOARDING("Onboarding", "onboarding"),
    PROFILE("Profile", "profile"),
    BILLING("Billing", "billing"),
    MESSAGING("Messaging", "messaging"),
    USER("User", "user"),
    WIDGET("Widget", "widget"),
    SERVICE("Service", "service"),
    REMOTE_CONFIG("RemoteConfig", "remote_config"),
    MAINTENANCE("Maintenance", "maintenance"),
    EXPLORE_QUOTES("ExploreQuotes", "explore_quotes"),
    QUOTE_INFO("QuoteInfo", "quote_info");

    private final String displayName;
    /**
     * Every key is the constant name in lower case, so PERIODIC_SYNC maps to periodic_sync and
     * QUOTE_INFO to quote_info.
     */
    private final String key;

    FeatureModule(String displayName, String key) {
        this.displayName = displayName;
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
